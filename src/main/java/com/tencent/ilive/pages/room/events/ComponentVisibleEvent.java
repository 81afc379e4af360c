/*
 * Event carrying one visibility flag for a component. Visible defaults to true, so a sender that
 * wants it shown need not set the field.
 */
package com.tencent.ilive.pages.room.events;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.tencent.ilive.base.event.ModuleEventInterface;

@SuppressLint("ParcelCreator")
public class ComponentVisibleEvent implements ModuleEventInterface {

    public boolean visible = true;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
