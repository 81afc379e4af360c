package com.tencent.kaibo.openlive.events;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.tencent.ilive.base.event.ModuleEventInterface;

/**
 * Watch-together playback ended or was paused, sent so the link-mic pages can react.
 */
@SuppressLint("ParcelCreator")
public class AccompanyWatchStopEvent implements ModuleEventInterface {
    /**
     * 2 stop, 1 pause, 0 close.
     */
    public int type;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
    }
}
