/*
 * Event carrying an Intent and a request code for starting an activity for a result. The data
 * field stays null and requestCode stays 0 until the sender sets them.
 */
package com.tencent.ilive.pages.room.events;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Parcel;

import com.tencent.ilive.base.event.ModuleEventInterface;

@SuppressLint("ParcelCreator")
public class StartActivityForResultEvent implements ModuleEventInterface {
    public Intent data;
    public int requestCode;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
