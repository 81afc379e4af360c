package com.tencent.ilive.base.event;

import android.annotation.SuppressLint;
import android.os.Parcel;

/**
 * Posted on the page's event bus when a beauty, filter or magic panel of the room opens (state 1)
 * or closes (state 2).
 */
@SuppressLint("ParcelCreator")
public class FaceFilterDialogEvent implements ModuleEventInterface {

    public int state;

    public FaceFilterDialogEvent(int state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
