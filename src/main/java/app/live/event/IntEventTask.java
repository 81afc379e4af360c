/*
 * Passes one int code to an observer's onCodeB method when the task runs.
 */
package app.live.event;

import app.live.core.ExtendedListener;
import player.callback.ExtendedPlayerCallback;

public class IntEventTask implements Runnable {
    public final int code;
    public final ExtendedListener observer;
    public final LiveEngine owner;

    public IntEventTask(LiveEngine owner, ExtendedListener observer, int code) {
        this.owner = owner;
        this.observer = observer;
        this.code = code;
    }

    /**
     * The observer is cast to ExtendedPlayerCallback without a type check. It must be of that
     * type, or the cast throws ClassCastException.
     */
    @Override // java.lang.Runnable
    public void run() {
        ((ExtendedPlayerCallback) this.observer).onCodeB(this.code);
    }
}
