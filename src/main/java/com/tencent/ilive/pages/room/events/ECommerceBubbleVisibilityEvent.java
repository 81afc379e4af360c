package com.tencent.ilive.pages.room.events;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.tencent.ilive.base.event.ModuleEventInterface;

/**
 * The goods recommendation bubble was shown or hidden.
 */
@SuppressLint("ParcelCreator")
public class ECommerceBubbleVisibilityEvent implements ModuleEventInterface {

    public boolean bubbleShow;
    /**
     * How far the chat list moves up while the bubble shows.
     */
    public int listOffset;

    public ECommerceBubbleVisibilityEvent(boolean bubbleShow) {
        this.bubbleShow = bubbleShow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
