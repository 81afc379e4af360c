/*
 * Thread pool that reports each task's start and finish to one optional listener through the
 * executor's before and after hooks. It also offers a submit call that returns false instead of
 * throwing.
 */
package talvarix.internal;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ObservableThreadPool extends ThreadPoolExecutor {
    /**
     * Each hook reads this once into a local, so a concurrent setListener(null) between the null
     * check and the call cannot cause a null dereference.
     */
    public ExecutionListener listener = null;

    public ObservableThreadPool(int corePoolSize,
                                int maximumPoolSize,
                                long keepAliveTime,
                                TimeUnit unit,
                                BlockingQueue<Runnable> workQueue,
                                RejectedExecutionHandler handler) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, handler);
    }

    public void setListener(ExecutionListener listener) {
        this.listener = listener;
    }

    // Submits the task; returns false if it was rejected or submission failed.
    public boolean tryExecute(Runnable command) {
        try {
            // Any Throwable is swallowed, including a RejectedExecutionException from the handler.
            // A handler that drops the task without throwing still yields true.
            super.execute(command);
            return true;
        } catch (Throwable t) {
        }
        return false;
    }

    @Override
    public void afterExecute(Runnable r, Throwable t) {
        // Runs on the worker thread after the task's run. t is the throwable that ended it, or
        // null, and the superclass hook runs before the listener.
        super.afterExecute(r, t);
        ExecutionListener current = listener;
        if (current != null) {
            current.onExecuteFinished(r, t);
        }
    }

    @Override
    public void beforeExecute(Thread t, Runnable r) {
        // Runs on worker thread t just before r starts. The superclass hook runs first, then the
        // listener.
        super.beforeExecute(t, r);
        ExecutionListener current = listener;
        if (current != null) {
            current.onExecuteStarted(t, r);
        }
    }

    public interface ExecutionListener {
        void onExecuteFinished(Runnable r, Throwable e);

        void onExecuteStarted(Thread t, Runnable r);
    }

}
