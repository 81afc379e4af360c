/*
 * Runs download commands one at a time. A command stays at the head of the list while it runs, and
 * only its onCommandDone call frees the queue for the next one.
 */
package download.command;

import app.core.factory.ObjectFactory;

import java.util.LinkedList;

public class DownloadCommandQueue {

    public LinkedList<DownloadCommand> queue;

    public DownloadCommand current;

    public static ObjectFactory<DownloadCommandQueue> pool = new QueueFactory();

    public DownloadCommandQueue() {
        queue = new LinkedList<DownloadCommand>();
    }

    public static DownloadCommandQueue getInstance() {
        return pool.get();
    }

    public synchronized void onCommandDone(DownloadCommand current) {

        // Only the running command may finish; a stray or repeated call throws.
        if (this.current != current)
            throw new IllegalStateException("command state err");

        this.current = null;

        queue.remove(current);

        runNext();
    }

    public synchronized void enqueue(DownloadCommand command) {
        queue.offerLast(command);

        runNext();
    }

    public synchronized void enqueueFirst(DownloadCommand command) {
        queue.offerFirst(command);

        runNext();
    }

    /**
     * Called under the lock of enqueue, enqueueFirst or onCommandDone. The shown execute methods
     * only hand work to an executor, so the lock is held briefly.
     */
    public final void runNext() {

        if (current != null)
            return;

        current = queue.peekFirst();

        if (current != null) {
            current.execute();
        }
    }
}
