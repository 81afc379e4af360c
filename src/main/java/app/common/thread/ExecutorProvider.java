package app.common.thread;

import java.util.concurrent.Executor;

/**
 * Runs tasks off the calling thread, at once or after a delay in milliseconds, and hands out an
 * executor by type for libraries that take one.
 */
public interface ExecutorProvider {
    void execute(Runnable task);

    void executeDelayed(Runnable task, long delayMillis);

    Executor getExecutor(int type);
}
