/*
 * Event with one visibility flag for the lottery view. Visible starts false, so a sender must set
 * it to true to request showing it.
 */
package com.tencent.ilive.pages.room.events;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.tencent.ilive.base.event.ModuleEventInterface;

@SuppressLint("ParcelCreator")
public class ShowLotteryEvent implements ModuleEventInterface {

    public boolean visible = false;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
