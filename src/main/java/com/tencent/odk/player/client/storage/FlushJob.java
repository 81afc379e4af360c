/*
 * When the tracker's pending count is above zero, calls adjustCount twice with -1, once with true
 * and once with false; otherwise it does nothing.
 */
package com.tencent.odk.player.client.storage;

public class FlushJob implements Runnable {
    public final ActivityTracker writer;

    public FlushJob(ActivityTracker writer) {
        this.writer = writer;
    }

    @Override
    public void run() {
        if (ActivityTracker.getPendingCount(writer).get() <= 0) {
            return;
        }

        ActivityTracker.adjustCount(writer, -1, true);
        ActivityTracker.adjustCount(writer, -1, false);
    }
}
