package e.n.e.s.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collects items across add calls and hands them to process as one batch per run.
 */
public abstract class AsyncBatchTask<T> implements Runnable {

    public ArrayList<T> pending = null;

    /**
     * Queues the items; adding to an empty queue triggers {@link #onFirstItemAdded()}.
     * @param items the items to be added
     */
    public final synchronized void add(T... items) {
        // Only the add that starts a batch calls onFirstItemAdded, so a subclass schedules the
        // task once per batch. For example, add(a, b) then add(c) before run gives one call and
        // process receives [a, b, c].
        boolean alreadyEnqueued = (pending != null);
        if (!alreadyEnqueued) {
            pending = new ArrayList<T>();
        }
        Collections.addAll(pending, items);
        if (!alreadyEnqueued) {
            // This is called while holding the lock. Even add() with no items starts a batch, and
            // process then receives an empty list.
            onFirstItemAdded();
        }
    }

    /**
     * Called when the first item is added to an empty queue.
     */
    public abstract void onFirstItemAdded();

    @Override
    public final void run() {
        // Only drain is synchronized, so items added while process runs start a new batch. If run
        // executes with nothing queued, process receives null.
        process(drain());
    }

    /**
     * Processes the items drained from the queue.
     */
    public abstract void process(List<T> items);

    /**
     * Retrieves and returns any enqueued items, resetting the internal pending queue.
     */
    public final synchronized List<T> drain() {
        ArrayList<T> drained = pending;
        pending = null;
        return drained;
    }
}
