/*
 * Event that names which audience UI to load through a single short code fixed at construction.
 */
package com.tencent.ilive.pages.room.events;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.tencent.ilive.base.event.ModuleEventInterface;

/**
 * Desc: 观众加载ui
 */
@SuppressLint("ParcelCreator")
public class AudLoadUiEvent implements ModuleEventInterface {
    //加载哪个ui
    public short loadType;

    /**
     * There is no no-argument constructor, so every instance must be given a load type.
     */
    public AudLoadUiEvent(short loadType) {
        this.loadType = loadType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
