/*
 * Reports the keyboard as a shown flag plus a height, both taken from the constructor. The height
 * is stored as given whatever shown is, and nothing is written to a parcel.
 */
package com.tencent.ilive.pages.room.events;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.tencent.ilive.base.event.ModuleEventInterface;

/**
 * The soft keyboard was shown (with its height) or hidden.
 */
@SuppressLint("ParcelCreator")
public class KeyboardEvent implements ModuleEventInterface {

    public boolean shown;
    public int height;

    public KeyboardEvent(boolean shown, int height) {
        this.shown = shown;
        this.height = height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
