package app.common.task;

/**
 * A task named by a trace id, with the parameters it was made with.
 */
public abstract class Task implements Runnable {
    public final String traceId;
    public final Object[] params;

    public Task(String traceId, Object... params) {
        this.traceId = traceId;
        this.params = params;
    }
}
