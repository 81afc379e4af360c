/*
 * Event carrying an activity result: the returned Intent, the request code that started it and the
 * result code. These public fields stay null or 0 until set.
 */
package com.tencent.ilive.pages.room.events;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Parcel;

import com.tencent.ilive.base.event.ModuleEventInterface;

@SuppressLint("ParcelCreator")
public class StartActivityGetResultEvent implements ModuleEventInterface {
    public Intent data;
    public int requestCode;
    public int resultCode;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
