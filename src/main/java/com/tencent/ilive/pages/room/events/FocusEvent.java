/*
 * Carries a focus Rect stored by reference, so later changes to the caller's Rect show through the
 * event. A null Rect is accepted, and nothing is parceled.
 */
package com.tencent.ilive.pages.room.events;

import android.annotation.SuppressLint;
import android.os.Parcel;

import android.graphics.Rect;

import com.tencent.ilive.base.event.ModuleEventInterface;

@SuppressLint("ParcelCreator")
public class FocusEvent implements ModuleEventInterface {

    /**
     * The focus area in preview coordinates.
     */
    public Rect point;

    public FocusEvent(Rect point) {
        this.point = point;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
