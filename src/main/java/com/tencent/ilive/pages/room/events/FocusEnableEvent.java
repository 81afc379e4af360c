/*
 * Event carrying one enabled flag for focus. The flag starts false, so a sender must set it to
 * true to enable focus.
 */
package com.tencent.ilive.pages.room.events;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.tencent.ilive.base.event.ModuleEventInterface;

@SuppressLint("ParcelCreator")
public class FocusEnableEvent implements ModuleEventInterface {
    public boolean enabled;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
