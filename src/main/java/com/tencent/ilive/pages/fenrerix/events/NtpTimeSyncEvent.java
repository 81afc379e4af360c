/*
 * Pairs a local time with the server time read at that moment, so server time now is syncTime plus
 * local time elapsed since baseTime: baseTime 1000, syncTime 50000, local 1300 gives 50300.
 */
package com.tencent.ilive.pages.fenrerix.events;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.tencent.ilive.base.event.ModuleEventInterface;

@SuppressLint("ParcelCreator")
public class NtpTimeSyncEvent implements ModuleEventInterface {

    /**
     * Local elapsed time when the server time was taken.
     */
    public long baseTime;
    /**
     * Server time at baseTime.
     */
    public long syncTime;

    /**
     * Local time comes first, server time second; both are long, so a swapped call still compiles.
     */
    public NtpTimeSyncEvent(long baseTime, long syncTime) {
        this.baseTime = baseTime;
        this.syncTime = syncTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
