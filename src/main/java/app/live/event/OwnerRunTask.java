/*
 * Signals a timeout to the listener that the LiveEngine holds, when the task runs.
 */
package app.live.event;

import app.live.core.ExtendedListener;

public class OwnerRunTask implements Runnable {
    public final LiveEngine owner;

    public OwnerRunTask(LiveEngine owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The listener is looked up at run time. If there is none, nothing happens.
        ExtendedListener callback = LiveEngine.getListener(this.owner);
        if (callback != null) {
            callback.onTimeout();
        }
    }
}
