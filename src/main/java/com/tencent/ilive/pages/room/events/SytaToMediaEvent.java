/*
 * A mutable record with no constructor: the sender fills the public fields after creating it, and
 * any field left unset keeps Java's default of 0 or false.
 */
package com.tencent.ilive.pages.room.events;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.tencent.ilive.base.event.ModuleEventInterface;

/**
 * Link-mic media started or stopped.
 */
@SuppressLint("ParcelCreator")
public class SytaToMediaEvent implements ModuleEventInterface {

    /**
     * 0 for the link-mic video.
     */
    public int mediaType;
    public boolean opened;
    public boolean started;
    /**
     * Stays 0 unless the sender assigns it.
     */
    public int sytaToType;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
