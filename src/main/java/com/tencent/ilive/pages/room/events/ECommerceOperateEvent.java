/*
 * Posts a single visibility flag, given once to the constructor and kept in a public, mutable
 * field. The parcel methods write nothing, so parceling would carry none of its state.
 */
package com.tencent.ilive.pages.room.events;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.tencent.ilive.base.event.ModuleEventInterface;

@SuppressLint("ParcelCreator")
public class ECommerceOperateEvent implements ModuleEventInterface {
    /**
     * Whether the e-commerce icon shows (the room has goods).
     */
    public boolean iconVisible;

    public ECommerceOperateEvent(boolean iconVisible) {
        this.iconVisible = iconVisible;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
