/*
 * Executor provider handed to the image loader; getExecutor returns the managed pool of
 * ThreadPools whatever type value is asked for.
 */
package app.bootstrap;

import java.util.concurrent.Executor;

import app.common.thread.ExecutorProvider;
import thread.ThreadPools;

public final class ExecutorSupplier implements ExecutorProvider {

    @Override
    public void execute(Runnable runnable) {

    }

    @Override
    public void executeDelayed(Runnable runnable, long delayMillis) {

    }


    @Override
    public Executor getExecutor(int type) {
        // 所有类型暂时用同一个线程池
        return ThreadPools.getInstance().getManagedPool();
    }
}
