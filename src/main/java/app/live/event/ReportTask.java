/*
 * Hands a fixed string value to a LiveEngine result callback when run.
 */
package app.live.event;

public class ReportTask implements Runnable {
    public final LiveEngine owner;
    public final LiveEngine.ResultCallback callback;

    public ReportTask(LiveEngine owner, LiveEngine.ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The callback is not null-checked and receives the same constant on every run.
        this.callback.onResult("27eb683b73944771ce62fbddab2849a4");
    }
}
