/*
 * Runnable that calls ActivityTracker.persistList with its list and sync flag, then empties the
 * list if clearAfter is set.
 */
package com.tencent.odk.player.client.storage;

import java.util.List;

public class PersistListJob implements Runnable {
    public final ActivityTracker writer;
    public final List events;
    public final boolean sync;
    public final boolean clearAfter;

    public PersistListJob(ActivityTracker writer, List events, boolean sync, boolean clearAfter) {
        this.writer = writer;
        this.events = events;
        this.sync = sync;
        this.clearAfter = clearAfter;
    }

    @Override
    public void run() {
        ActivityTracker.persistList(writer, events, sync);
        // The list is cleared only after persistList returns; this is the same List object passed
        // to the constructor.
        if (clearAfter) {
            events.clear();
        }
    }
}
