package com.tencent.odk.client.utils;

import java.util.concurrent.Executor;

/**
 * Runs the SDK's tasks on the given executor. A task that throws is logged, so one failing task
 * neither reaches the caller nor stops the executor's thread.
 */
public class TaskExecutor {

    public final Executor executor;

    public TaskExecutor(Executor executor) {
        this.executor = executor;
    }

    public void execute(final Runnable task) {
        if (task == null) {
            return;
        }
        try {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        task.run();
                    } catch (Throwable t) {
                        OdkLogger.error("task failed: " + task, t);
                    }
                }
            });
        } catch (Throwable t) {
            OdkLogger.error("task rejected: " + task, t);
        }
    }
}
