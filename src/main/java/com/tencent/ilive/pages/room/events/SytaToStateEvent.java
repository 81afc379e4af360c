/*
 * A record of one int that the sender sets after creating it; with no constructor, a fresh event
 * reads 0, that is, not linked.
 */
package com.tencent.ilive.pages.room.events;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.tencent.ilive.base.event.ModuleEventInterface;

/**
 * The link-mic state changed.
 */
@SuppressLint("ParcelCreator")
public class SytaToStateEvent implements ModuleEventInterface {

    /**
     * 1 while linked, 0 otherwise.
     */
    public int linkingState;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
