/*
 * Runs a LiveEngine result callback with one int code, so the call can be posted as a Runnable.
 */
package app.live.event;

public class IntCallbackTask implements Runnable {
    public final LiveEngine.ResultCallback callback;
    public final int code;
    public final LiveEngine owner;

    public IntCallbackTask(LiveEngine owner, LiveEngine.ResultCallback callback, int code) {
        this.owner = owner;
        this.callback = callback;
        this.code = code;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The callback is invoked without a null check, so one must be supplied.
        this.callback.onResult(this.code);
    }
}
