/*
 * Runnable that calls ActivityTracker.persistBatch with its list, count and sync flag, then
 * empties the list if clearAfter is set.
 */
package com.tencent.odk.player.client.storage;

import java.util.List;

public class PersistBatchJob implements Runnable {
    public final ActivityTracker writer;
    public final List events;
    public final int count;
    public final boolean sync;
    public final boolean clearAfter;

    public PersistBatchJob(ActivityTracker writer, List events, int count, boolean sync, boolean clearAfter) {
        this.writer = writer;
        this.events = events;
        this.count = count;
        this.sync = sync;
        this.clearAfter = clearAfter;
    }

    @Override
    public void run() {
        ActivityTracker.persistBatch(writer, events, count, sync);
        // Clearing acts on the List object the constructor received, so its creator also sees the
        // list empty afterwards.
        if (clearAfter) {
            events.clear();
        }
    }
}
