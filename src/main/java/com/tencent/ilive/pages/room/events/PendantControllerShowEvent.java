/*
 * Event with one show flag, set at construction.
 */
package com.tencent.ilive.pages.room.events;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.tencent.ilive.base.event.ModuleEventInterface;

@SuppressLint("ParcelCreator")
public class PendantControllerShowEvent implements ModuleEventInterface {
    public boolean show;

    /**
     * This is the only constructor, so every event states explicitly whether to show or hide, and
     * there is no default.
     */
    public PendantControllerShowEvent(boolean show) {
        this.show = show;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
