/*
 * Has no constructor, so title, message and source all start null and are set field by field. Its
 * Source enum is its own type, separate from PlayOverEvent.Source.
 */
package com.tencent.ilive.pages.room.events;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.tencent.ilive.base.event.ModuleEventInterface;

/**
 * Shows the end-of-live page or dialog.
 */
@SuppressLint("ParcelCreator")
public class ShowLiveOverEvent implements ModuleEventInterface {

    public String title;
    public String message;
    public Source source;

    /**
     * What ended the live.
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
