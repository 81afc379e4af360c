package com.tencent.ilive.pages.room.events;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.tencent.ilive.base.event.ModuleEventInterface;

/**
 * The live stream ended.
 */
@SuppressLint("ParcelCreator")
public class PlayOverEvent implements ModuleEventInterface {

    public String reason;
    public Source source;

    public PlayOverEvent(String reason, Source source) {
        this.reason = reason;
        this.source = source;
    }

    /**
     * Why the live ended: closed by the anchor or stopped by supervision.
     */
    public enum Source {
        ANCHOR_CLOSE,
        ANCHOR_SUPERVISION
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
