package com.tencent.qqlive.utils;

import android.os.HandlerThread;
import android.os.Looper;

import app.network.IoThreadFactory;
import app.network.TaskThreadFactory;
import app.network.ThreadRejectHandler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Process-wide thread holder: a task pool for ordinary background work, an IO pool for idle or
 * blocking work, and one background Looper.
 */
public class ThreadManager {

    public static final ThreadManager INSTANCE = new ThreadManager();

    public final ThreadPoolExecutor taskExecutor;
    public final ThreadPoolExecutor ioExecutor;
    public HandlerThread handlerThread;

    public ThreadManager() {
        int coreCount = Math.max(2, Runtime.getRuntime().availableProcessors());
        ThreadRejectHandler rejectHandler = new ThreadRejectHandler(this);
        taskExecutor = new ThreadPoolExecutor(coreCount, coreCount * 2, 30L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), new TaskThreadFactory(this), rejectHandler);
        taskExecutor.allowCoreThreadTimeOut(true);
        ioExecutor = new ThreadPoolExecutor(2, 4, 30L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), new IoThreadFactory(this), rejectHandler);
        ioExecutor.allowCoreThreadTimeOut(true);
    }

    public static ThreadManager getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable runnable) {
        if (runnable != null) {
            taskExecutor.execute(runnable);
        }
    }

    /**
     * Idle or blocking work runs on the IO pool, apart from the task pool.
     */
    public void executeIdle(Runnable runnable) {
        if (runnable != null) {
            ioExecutor.execute(runnable);
        }
    }

    /**
     * Looper of the shared background thread, started on first use.
     */
    public synchronized Looper getLooper() {
        if (handlerThread == null) {
            handlerThread = new HandlerThread("ThreadManager-Looper");
            handlerThread.start();
        }
        return handlerThread.getLooper();
    }

    public ExecutorService getExecutor() {
        return taskExecutor;
    }
}
