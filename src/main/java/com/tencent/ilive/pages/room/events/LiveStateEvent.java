/*
 * Event reporting a playback state, chosen from LiveState and given at construction.
 */
package com.tencent.ilive.pages.room.events;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.tencent.ilive.base.event.ModuleEventInterface;

@SuppressLint("ParcelCreator")
public class LiveStateEvent implements ModuleEventInterface {

    /**
     * This is the only constructor, so each event is built with a state. A null state is not
     * rejected.
     */
    public LiveStateEvent(LiveState state) {
        this.state = state;
    }

    public static enum LiveState {
        START_BUFFER,
        STOP_BUFFER,
        NETWORK_ANOMALY,
        START_BUFFER_INNER,
        VIDEO_CATON;
    }

    public LiveState state;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
