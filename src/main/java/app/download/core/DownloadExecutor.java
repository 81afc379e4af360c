/*
 * Adapts the shared ThreadPools singleton to ExecutorProvider: immediate work goes to its default
 * pool and delayed work to its scheduled pool. getExecutor returns the managed pool whatever type
 * is asked for.
 */
package app.download.core;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.common.thread.ExecutorProvider;
import thread.ThreadPools;

public final class DownloadExecutor implements ExecutorProvider {

    @Override
    public void execute(Runnable action) {
        ThreadPools.getInstance().execute(action);
    }

    @Override
    public void executeDelayed(Runnable action, long delayMillis) {
        // Runs the action once after delayMillis milliseconds, not repeatedly.
        ThreadPools.getInstance().getScheduledPool().schedule(action, delayMillis, TimeUnit.MILLISECONDS);
    }

    /**
     * The download dispatcher runs its tasks on the shared managed pool (an ExecutorService).
     */
    @Override
    public Executor getExecutor(int type) {
        return ThreadPools.getInstance().getManagedPool();
    }
}
