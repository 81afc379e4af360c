/*
 * Runnable that passes its event list to the tracker's write call, attaching a WriteListener that
 * reads this job's events and sync flag back when the write completes.
 */
package com.tencent.odk.player.client.storage;

import java.util.List;

public class AsyncWriteJob implements Runnable {
    public final ActivityTracker writer;
    public final List events;

    public final boolean sync;

    public AsyncWriteJob(ActivityTracker writer, List events, boolean sync) {
        this.writer = writer;
        this.events = events;
        this.sync = sync;
    }

    @Override
    public void run() {
        this.writer.write(this.events, new WriteListener(this));
    }
}
