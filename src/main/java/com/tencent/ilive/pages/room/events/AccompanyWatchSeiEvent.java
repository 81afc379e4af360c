/*
 * Marker event with no fields: its type alone carries the message, and writeToParcel has nothing
 * to write.
 */
package com.tencent.ilive.pages.room.events;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.tencent.ilive.base.event.ModuleEventInterface;

@SuppressLint("ParcelCreator")
public class AccompanyWatchSeiEvent implements ModuleEventInterface {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
