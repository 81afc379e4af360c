/*
 * Holds an activity's request code, result code and returned Intent in public fields that the
 * constructor sets; as a ModuleEventInterface it returns 0 from describeContents and writes
 * nothing to a parcel.
 */
package com.tencent.ilive.pages.fenrerix.events;

import android.annotation.SuppressLint;
import android.os.Parcel;

import android.content.Intent;

import com.tencent.ilive.base.event.ModuleEventInterface;

/**
 * An activity result of the prepare page, handed on to its modules.
 */
@SuppressLint("ParcelCreator")
public class ActivityResultEvent implements ModuleEventInterface {

    public int requestCode;
    public int resultCode;
    public Intent data;

    /**
     * Stores data as given with no null check, since onActivityResult may deliver no Intent.
     */
    public ActivityResultEvent(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
