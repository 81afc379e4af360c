package com.tencent.ilive.pages.room.events;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.tencent.ilive.base.event.ModuleEventInterface;

@SuppressLint("ParcelCreator")
public class ChatTopConstraintEvent implements ModuleEventInterface {

    /**
     * Top limit of the chat list in pixels; not above 0 means no limit.
     */
    public int offset;
    /**
     * Whether the chat list is anchored to its bottom when the limit applies.
     */
    public boolean anchorBottom;

    public ChatTopConstraintEvent(int offset, boolean anchorBottom) {
        this.offset = offset;
        this.anchorBottom = anchorBottom;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
