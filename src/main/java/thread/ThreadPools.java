/*
 * Holds the app's executors. These are a static ten-thread HTTP pool and, per instance, a fixed
 * pool of up to four threads, an unbounded pool that hands each task straight to a thread, and a
 * three-thread scheduler. getInstance returns one lazily built instance through a holder class.
 * execute, executeIdle, getLooper and getManagedPool pass their work to ThreadManager.
 * runOnMainThread runs a task inline when called on the main thread and posts it there otherwise.
 */
package thread;

import android.os.Looper;

import com.tencent.qqlive.utils.ThreadManager;

import app.network.ThreadUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPools {

    public static final ExecutorService httpPool = Executors.newFixedThreadPool(10, new HttpThreadFactory());
    public static final AtomicInteger httpThreadCount = new AtomicInteger(1);

    public ThreadPoolExecutor tpbPool;
    public ExecutorService tpsPool;
    public ScheduledExecutorService scheduledPool;
    public static ThreadManager threadManager;
    /**
     * Set by the constructor and shared by the TPS, TPB and scheduled factories, so their thread
     * numbers interleave, e.g. TPS-Thread-1 then TPB-Thread-2.
     */
    public static AtomicInteger tpsThreadCount;

    public static AtomicInteger getHttpThreadCount() {
        return httpThreadCount;
    }

    public static AtomicInteger getTpsThreadCount() {
        return tpsThreadCount;
    }

    /**
     * The holder class is initialized on the first getInstance call, and JVM class initialization
     * builds INSTANCE exactly once even under concurrent calls.
     */
    private static class ThreadPoolsHolder {
        public static final ThreadPools INSTANCE = new ThreadPools();

        public static ThreadPools getInstance() {
            return INSTANCE;
        }
    }

    public ThreadPools() {
        threadManager = ThreadManager.getInstance();
        // Each construction replaces the shared counter, so thread numbering restarts at 1.
        tpsThreadCount = new AtomicInteger(1);
        int coreCount = Runtime.getRuntime().availableProcessors();
        tpsPool = Executors.newFixedThreadPool(
                coreCount > 4 ? 4 : coreCount, new TpsThreadFactory(this));
        // With no core threads and a SynchronousQueue, no task waits in a queue. Each task goes to
        // an idle thread or a new one, and idle threads end after 3 seconds.
        tpbPool =
                new ThreadPoolExecutor(
                        0,
                        Integer.MAX_VALUE,
                        3L,
                        TimeUnit.SECONDS,
                        new SynchronousQueue<Runnable>(),
                        new TpbThreadFactory(this));
        scheduledPool =
                Executors.newScheduledThreadPool(3, new ScheduledThreadFactory(this));
    }

    /**
     * 获取线程池实例
     */
    public static ThreadPools getInstance() {
        return ThreadPoolsHolder.getInstance();
    }

    public void execute(Runnable runnable) {
        threadManager.execute(runnable);
    }

    public void executeIdle(Runnable runnable) {
        threadManager.executeIdle(runnable);
    }

    /**
     * 获取ThreadManager提供的Looper
     */
    public Looper getLooper() {
        return threadManager.getLooper();
    }

    public ExecutorService getManagedPool() {
        return threadManager.getExecutor();
    }

    /**
     * 返回定时任务池
     */
    public ScheduledExecutorService getScheduledPool() {
        return scheduledPool;
    }

    /* 在主线程执行Job */
    public void runOnMainThread(Runnable r) {
        if (r == null) {
            return;
        }
        // Comparing the caller's looper with the main looper tells whether the caller is already
        // on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ThreadUtils.postToMainThread(r);
        } else {
            r.run();
        }
    }
}
