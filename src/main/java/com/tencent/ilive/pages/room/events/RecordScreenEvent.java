package com.tencent.ilive.pages.room.events;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.tencent.ilive.base.event.ModuleEventInterface;

/**
 * Screen recording: 5 start a record, 6 the record switch, 7 the danmaku switch.
 */
@SuppressLint("ParcelCreator")
public class RecordScreenEvent implements ModuleEventInterface {

    public static final int TYPE_RECORD = 5;
    public static final int TYPE_RECORD_SWITCH = 6;
    public static final int TYPE_DANMAKU_SWITCH = 7;

    public int type;
    public boolean recordEnabled;
    public boolean danmakuEnabled;
    /**
     * The recorder's state events: 2 a record started (startSucceeded), 3 it stopped
     * (stopSucceeded), 4 it ended otherwise.
     */
    public boolean startSucceeded;
    public boolean stopSucceeded;

    public RecordScreenEvent(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
