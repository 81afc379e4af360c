/*
 * Wraps one boolean from the constructor in the public field data. writeToParcel writes nothing,
 * so the flag is lost if the event is parceled.
 */
package com.tencent.ilive.pages.room.events;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.tencent.ilive.base.event.ModuleEventInterface;

@SuppressLint("ParcelCreator")
public class EnterRoomEvent implements ModuleEventInterface {

    /**
     * True on the first entry into the room.
     */
    public boolean data;

    public EnterRoomEvent(boolean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
