package app.task;

import tick.TickCallback;

/**
 * Tick callback that runs its wrapped Runnable synchronously, on the thread that delivers each
 * tick, once per tick.
 */
public class ExecutorTask extends TickCallback {
    public final TaskExecutor executor;
    public final Runnable task;

    public ExecutorTask(TaskExecutor taskExecutor, Runnable runnable) {
        this.executor = taskExecutor;
        this.task = runnable;
    }

    @Override
    public void onTick() {
        task.run();
    }
}
