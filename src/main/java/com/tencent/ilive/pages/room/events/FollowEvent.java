/*
 * Pairs a user id with that user's new follow state, both set by the constructor and left public.
 * Being primitives, neither can be null, and nothing is written to a parcel.
 */
package com.tencent.ilive.pages.room.events;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.tencent.ilive.base.event.ModuleEventInterface;

/**
 * The follow state of a user changed.
 */
@SuppressLint("ParcelCreator")
public class FollowEvent implements ModuleEventInterface {

    public long uid;
    public boolean isFollowed;

    public FollowEvent(long uid, boolean isFollowed) {
        this.uid = uid;
        this.isFollowed = isFollowed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
