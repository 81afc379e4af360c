/*
 * Passes a session id to an observer's onLong method when the task runs.
 */
package app.live.event;

import app.live.core.ExtendedListener;
import player.callback.ExtendedPlayerCallback;

public class LongEventTask implements Runnable {
    public final ExtendedListener observer;
    public final LiveEngine owner;
    public final long sessionId;

    public LongEventTask(LiveEngine owner, ExtendedListener observer, long sessionId) {
        this.owner = owner;
        this.observer = observer;
        this.sessionId = sessionId;
    }

    /**
     * The cast to ExtendedPlayerCallback is unchecked. A null observer or one of another type
     * makes run throw instead of skipping.
     */
    @Override // java.lang.Runnable
    public void run() {
        ((ExtendedPlayerCallback) this.observer).onLong(this.sessionId);
    }
}
