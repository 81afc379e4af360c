package com.tencent.odk.player.client.util;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Serial task queue: posted tasks run one at a time, in order. Built on a thread of its own
 * (named; kept alive when keepAlive is set, otherwise ended while idle) or on a shared executor.
 * A task that throws is logged and the queue goes on.
 */
public class NamedHandler {

    public final Executor executor;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public Runnable active;

    public NamedHandler(String name, boolean keepAlive) {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), new TaskExecutor.NamedFactory(name));
        pool.allowCoreThreadTimeOut(!keepAlive);
        this.executor = pool;
    }

    public NamedHandler(Executor executor) {
        this.executor = executor;
    }

    public synchronized void post(final Runnable task) {
        if (task == null) {
            return;
        }
        tasks.offer(new Runnable() {
            @Override
            public void run() {
                try {
                    task.run();
                } catch (Throwable t) {
                    OdkPlayerLogger.error("handler task failed: " + task, t);
                } finally {
                    scheduleNext();
                }
            }
        });
        if (active == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
