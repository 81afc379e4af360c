package com.tencent.odk.client.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Threads of the statistics SDK: one thread for database work (so jobs on the store run in order),
 * a scheduled thread for periodic checks, and a small pool for network sends.
 */
public class ThreadPools {

    public static final ExecutorService dbExecutor =
            Executors.newSingleThreadExecutor(new NamedFactory("odk-db"));

    public static final ScheduledExecutorService checkExecutor =
            Executors.newSingleThreadScheduledExecutor(new NamedFactory("odk-check"));

    public static final ExecutorService sendExecutor =
            Executors.newFixedThreadPool(2, new NamedFactory("odk-send"));

    public static void executeSendData(Runnable task) {
        if (task == null) {
            return;
        }
        try {
            sendExecutor.execute(task);
        } catch (Throwable t) {
            OdkLogger.error("executeSendData", t);
        }
    }

    /**
     * Daemon threads named prefix-N, so the SDK never keeps the process alive.
     */
    public static class NamedFactory implements ThreadFactory {
        public final String prefix;
        public final AtomicInteger count = new AtomicInteger(1);

        public NamedFactory(String prefix) {
            this.prefix = prefix;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, prefix + "-" + count.getAndIncrement());
            thread.setDaemon(true);
            return thread;
        }
    }
}
