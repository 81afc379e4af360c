/*
 * Event reporting a room close with an int code.
 */
package com.tencent.ilive.pages.room.events;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.tencent.ilive.base.event.ModuleEventInterface;

@SuppressLint("ParcelCreator")
public class RoomCloseEvent implements ModuleEventInterface {

    public RoomCloseEvent(short code) {
        this.closeCode = code;
    }

    public RoomCloseEvent() {

    }

    /**
     * The field initializer runs before either constructor body. So new RoomCloseEvent() keeps 5,
     * while new RoomCloseEvent((short) 2) ends with 2, widened from short.
     */
    public int closeCode = 5;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
