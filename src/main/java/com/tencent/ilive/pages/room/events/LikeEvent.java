/*
 * Like event holding an id and a LikeType.
 */
package com.tencent.ilive.pages.room.events;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.tencent.ilive.base.event.ModuleEventInterface;

@SuppressLint("ParcelCreator")
public class LikeEvent implements ModuleEventInterface {

    public String likeId;
    public LikeType likeType;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Tells a single like from several at once. The likeType field stays null until a sender sets
     * it.
     */
    public enum LikeType {
        SINGLE_LIKE,
        MULTIPLE_LIKE;
    }
}
