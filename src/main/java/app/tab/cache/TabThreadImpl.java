/*
 * Supplies the threads the injected thread interface asks for: a fixed work pool, one notify
 * executor and one report executor per instance, plus one data-roll looper thread shared by all
 * instances. Tasks are only queued, never awaited.
 */
package app.tab.cache;

import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.tencent.tab.sdk.core.export.injector.thread.ITabThread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TabThreadImpl implements ITabThread {
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * Two threads per reported core plus one; with 4 cores the work pool gets 9 threads.
     */
    public static final int threadPoolSize = cpuCount * 2 + 1;

    /**
     * 独立Work线程池
     */
    @NonNull
    public final ExecutorService workExecutor;

    /**
     * 独立TabNotify线程池
     */
    @NonNull
    public final ExecutorService notifyExecutor;

    /**
     * 独立上报线程池
     */
    @NonNull
    public final ExecutorService reportExecutor;

    /**
     * 独立DataRoll线程
     */
    public static final HandlerThread dataRollThread = new HandlerThread("TabDataRollHandlerThread");

    static {
        // Started at class load so the looper exists before any instance hands it out.
        dataRollThread.start();
    }

    public TabThreadImpl() {
        workExecutor = Executors.newFixedThreadPool(threadPoolSize);
        // Single-thread executors run notify tasks, and separately report tasks, one at a time in
        // submission order.
        notifyExecutor = Executors.newSingleThreadExecutor();
        reportExecutor = Executors.newSingleThreadExecutor();
    }

    @Override
    public void execNotifyTask(@NonNull Runnable task) {
        notifyExecutor.execute(task);
    }

    @Override
    public void execReportTask(@NonNull Runnable task) {
        reportExecutor.execute(task);
    }

    @Override
    public void execWorkTask(@NonNull Runnable task) {
        workExecutor.execute(task);
    }

    @Override
    public Looper getDataRollLooper() {
        // HandlerThread.getLooper waits until the thread's looper is ready; since the thread is
        // static, every instance returns the same looper.
        return dataRollThread.getLooper();
    }
}
