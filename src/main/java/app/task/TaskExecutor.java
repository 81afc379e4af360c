package app.task;

import thread.ThreadPools;
import app.common.thread.ExecutorProvider;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Immediate tasks go to ThreadPools; delayed tasks go to its scheduled pool.
 */
public class TaskExecutor implements ExecutorProvider {

    private static final TaskExecutor INSTANCE = new TaskExecutor();

    /**
     * The shared executor.
     */
    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    /**
     * The shared pool that immediate tasks run on, for callers that hand tasks to an Executor.
     */
    public static Executor getExecutor() {
        return ThreadPools.getInstance().getManagedPool();
    }

    @Override
    public void execute(Runnable task) {
    	ThreadPools.getInstance().execute(task);
    }

    @Override
    public void executeDelayed(Runnable task, long delayMillis) {
    	// Runs once, after the delay. The delay is read as milliseconds, so callers must not pass
    	// seconds.
    	ThreadPools.getInstance().getScheduledPool().schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }

    @Override
    public Executor getExecutor(int type) {
        return null;
    }
}
