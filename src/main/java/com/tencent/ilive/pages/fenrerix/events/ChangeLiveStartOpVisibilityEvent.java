package com.tencent.ilive.pages.fenrerix.events;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.tencent.ilive.base.event.ModuleEventInterface;

/**
 * Shows or hides the start-live controls while a panel covers the prepare page.
 */
@SuppressLint("ParcelCreator")
public class ChangeLiveStartOpVisibilityEvent implements ModuleEventInterface {

    /**
     * View.VISIBLE or View.GONE for the start button and the controls beside it.
     */
    public int visibility;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
