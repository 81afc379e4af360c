package app.task;

import thread.ThreadPools;
import tick.TickScheduler;
import tick.TickSchedulerFactory;
import app.common.thread.ExecutorProvider;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Immediate tasks go to ThreadPools; delayed tasks are driven by a tick scheduler.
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
    	// Each delayed task gets its own scheduler. The delay is read as milliseconds, so callers
    	// must not pass seconds.
    	TickScheduler scheduler = TickSchedulerFactory.create();
    	scheduler.addCallback(new ExecutorTask(this, task));
    	scheduler.startTicking(0, delayMillis, TimeUnit.MILLISECONDS);
    }

    @Override
    public Executor getExecutor(int type) {
        return null;
    }
}
