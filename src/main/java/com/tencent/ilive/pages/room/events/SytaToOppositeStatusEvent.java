/*
 * Pairs a pause-or-resume status with a user id, both stored by the constructor as given, without
 * checks.
 */
package com.tencent.ilive.pages.room.events;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.tencent.ilive.base.event.ModuleEventInterface;

@SuppressLint("ParcelCreator")
public class SytaToOppositeStatusEvent implements ModuleEventInterface {

    /**
     * One of the two constants below, or null if the sender passed null.
     */
    public OppositeStatus status;
    public long uid;

    public SytaToOppositeStatusEvent(OppositeStatus status, long uid) {
        this.status = status;
        this.uid = uid;
    }

    /**
     * The linked anchor's stream paused or resumed.
     */
    public enum OppositeStatus {
        /**
         * With RESUME, the only values of the nested enum.
         */
        PAUSE,
        RESUME
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
