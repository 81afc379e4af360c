/*
 * Executor provider whose execute posts each runnable to the shared ThreadPools instance.
 */
package app.bootstrap;

import java.util.concurrent.Executor;

import app.common.thread.ExecutorProvider;
import thread.ThreadPools;

public final class TaskPostAdapter implements ExecutorProvider {
    @Override
    public void execute(Runnable runnable) {
        ThreadPools.getInstance().execute(runnable);
    }

    @Override
    public void executeDelayed(Runnable runnable, long delayMillis) {
    }

    @Override
    public Executor getExecutor(int type) {
        return null;
    }
}
