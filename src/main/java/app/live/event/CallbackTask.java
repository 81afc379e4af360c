/*
 * Runnable that, when run, delivers one fixed string to the result callback it was built with, so
 * the callback fires on whichever thread runs the task.
 */
package app.live.event;

public class CallbackTask implements Runnable {

    public final LiveEngine engine;
    public final LiveEngine.ResultCallback callback;

    public CallbackTask(LiveEngine engine, LiveEngine.ResultCallback callback) {
        this.engine = engine;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onResult("27eb683b73944771ce62fbddab2849a4");
    }
}
