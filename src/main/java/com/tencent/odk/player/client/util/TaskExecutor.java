/*
 * Holds two process-wide executors whose threads come from NamedFactory: instance with two
 * workers, and scheduler with one. Only execute wraps its task, so there a throwing task or a
 * refused submission is logged instead of escaping. Work handed straight to instance or scheduler
 * gets no such wrapper.
 */
package com.tencent.odk.player.client.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared threads of the player statistics SDK: a small pool for sends and database work
 * (instance) and one scheduler for delayed checks. A task that throws is logged.
 */
public class TaskExecutor {

    public static final ExecutorService instance =
            Executors.newFixedThreadPool(2, new NamedFactory("player-odk-worker"));

    public static final ScheduledExecutorService scheduler =
            Executors.newSingleThreadScheduledExecutor(new NamedFactory("player-odk-scheduler"));

    /**
     * A null task is ignored; the outer catch covers submission itself, such as a
     * RejectedExecutionException once instance is shut down.
     */
    public static void execute(final Runnable task) {
        if (task == null) {
            return;
        }
        try {
            instance.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        task.run();
                    } catch (Throwable t) {
                        OdkPlayerLogger.error("task failed: " + task, t);
                    }
                }
            });
        } catch (Throwable t) {
            OdkPlayerLogger.error("task rejected: " + task, t);
        }
    }

    /**
     * Daemon threads named prefix-N.
     */
    public static class NamedFactory implements ThreadFactory {
        public final String prefix;
        /**
         * Starts at 1, so the first thread is prefix-1; getAndIncrement keeps the numbers distinct
         * when threads are created concurrently.
         */
        public final AtomicInteger count = new AtomicInteger(1);

        public NamedFactory(String prefix) {
            this.prefix = prefix;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, prefix + "-" + count.getAndIncrement());
            // Daemon threads do not by themselves keep the JVM running.
            thread.setDaemon(true);
            return thread;
        }
    }
}
