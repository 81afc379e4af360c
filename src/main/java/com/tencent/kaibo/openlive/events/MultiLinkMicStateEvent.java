package com.tencent.kaibo.openlive.events;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.tencent.ilive.base.event.ModuleEventInterface;

/**
 * Multi-person link mic started or ended.
 */
@SuppressLint("ParcelCreator")
public class MultiLinkMicStateEvent implements ModuleEventInterface {
    /**
     * 1 while a multi-person link mic goes on, 0 otherwise.
     */
    public int linkingState;

    public MultiLinkMicStateEvent(int linkingState) {
        this.linkingState = linkingState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(linkingState);
    }
}
