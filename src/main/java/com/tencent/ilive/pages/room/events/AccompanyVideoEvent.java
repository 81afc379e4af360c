/*
 * Holds accompaniment mixing settings in one module event as public fields: status, position,
 * track ids, volume and a paused flag.
 */
package com.tencent.ilive.pages.room.events;

import android.annotation.SuppressLint;
import android.os.Parcel;

import androidx.annotation.IntRange;

import com.tencent.ilive.base.event.ModuleEventInterface;

/**
 * Desc:混音事件
 */
@SuppressLint("ParcelCreator")
public class AccompanyVideoEvent implements ModuleEventInterface {
    /**
     * 状态
     */
    public int status;

    /**
     * 位置
     */
    public int position;

    /**
     * Null until the sender assigns an array.
     */
    public int[] trackIds;

    /**
     * 音量
     */
    @IntRange(from = 0, to = 100)
    public int volume;

    /**
     * 是否暂停
     */
    public boolean paused = false;

    public AccompanyVideoEvent() {
        // Position starts at -1 rather than 0, so an event whose sender sets no position carries
        // -1.
        position = -1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
