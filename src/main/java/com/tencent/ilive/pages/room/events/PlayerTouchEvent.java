/*
 * Carries a raw MotionEvent in a public field with no constructor to set it, so motionEvent stays
 * null until the poster assigns it. Parceling writes nothing.
 */
package com.tencent.ilive.pages.room.events;

import android.annotation.SuppressLint;
import android.os.Parcel;

import android.view.MotionEvent;

import com.tencent.ilive.base.event.ModuleEventInterface;

/**
 * A touch on the player view of the room.
 */
@SuppressLint("ParcelCreator")
public class PlayerTouchEvent implements ModuleEventInterface {

    public MotionEvent motionEvent;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
