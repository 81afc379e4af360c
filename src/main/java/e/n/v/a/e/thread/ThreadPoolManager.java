/*
 * Central place for shared threading resources: a lazily built 4-to-10 thread pool, a lazily built
 * Handler on the main looper, named HandlerThreads and single-thread executors. The pool and the
 * main handler live in volatile static fields that are set under the ThreadPoolManager class lock.
 * The same lock guards the counters of single-thread executors and shared-thread users. Those
 * counters only drop when executors and threads are handed back through
 * shutdownSingleThreadExecutor or recycleHandlerThread.
 */
package e.n.v.a.e.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.live.util.Logger2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 本类主要功能：提供共享线程池、单线程ExecutorService、HandlerThread以及主线程Handler。
 */

public class ThreadPoolManager {

    public static volatile ExecutorService executor;

    //主线程handler
    public static volatile MainHandler mainHandler;
    //running thread,单位：个，此值为当前正在运行的共享线程数量
    public static int shareThreadCount = 0;
    //running single executor count
    public static volatile int singleExecutorCount = 0;
    //共享线程
    public static volatile HandlerThread sharedThread;

    public ThreadPoolManager() {
    }

    static class ManagerHolder {
        public static ThreadPoolManager instance = new ThreadPoolManager();
    }

    public static ThreadPoolManager getInstance() {
        return ManagerHolder.instance;
    }

    /**
     * 获取大小为4/10的线程池
     * @return ret 获取线程池
     */
    public ExecutorService getExecutor() {
        // Double-checked locking: the volatile read skips the lock once the pool exists, and the
        // second check under the lock stops two first callers from each building a pool.
        if (executor != null) {
            return executor;
        }
        synchronized (ThreadPoolManager.class) {
            if (null == executor) {
                executor = ThreadPoolFactory.newExecutor(4, 10);
            }
        }
        return executor;
    }

    private static class MainHandler extends Handler {

        public MainHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {}
    }

    //仅使用时调用初始化，目前采用方法：lazy load（懒加载）
    public static void initMainThreadHandler() {
        if (mainHandler != null) {
            Logger2.info("RTCThreadPool", "initMainThreadHandler, mMainThreadHandler not null.");
            return;
        }

        synchronized (ThreadPoolManager.class) {
            Looper mainLooper = Looper.getMainLooper();
            // Without a main looper, mainHandler is left null and the caller gets an
            // IllegalStateException.
            if (mainLooper == null) {
                mainHandler = null;
                throw new IllegalStateException("cannot get thread looper");
            }
            mainHandler = new MainHandler(mainLooper);
        }
    }


    /**
     * 创建并启动一个HandlerThread，名称为空时使用默认名称.
     *
     * @param name: 创建的HandlerThread线程名称
     * @return HandlerThread: 新创建的线程
     */
    public HandlerThread createHandlerThread(@NonNull String name) {
        // A null or empty name falls back to the default thread name.
        String threadName = TextUtils.isEmpty(name) ? "RTCLive-HandlerThread" : name;
        LoggingHandlerThread loggingHandlerThread = new LoggingHandlerThread(threadName, Thread.NORM_PRIORITY);
        // Started before returning, so callers can call getLooper on it right away.
        loggingHandlerThread.start();
        return loggingHandlerThread;
    }

    //创建一个单线程的ExecutorService，将这个实例返回给调用者。创建线程个数count加1
    public ExecutorService createSingleThreadExecutor() {
        // The queue is unbounded, so DiscardPolicy only drops tasks submitted after shutdown, and
        // it drops them without an exception.
        ThreadPoolExecutor ret = new ThreadPoolExecutor(1, 1, 0,
                TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(),
                Executors.defaultThreadFactory(), new ThreadPoolExecutor.DiscardPolicy());
        synchronized (ThreadPoolManager.class) {
            singleExecutorCount++;
            Logger2.info("RTCThreadPool", "createSingleThreadExcutor mSingleExecutorCount:" + singleExecutorCount);
        }
        return ret;
    }

    //将通过createSingleThreadExecutor()获取的ExecutorService实例进行shutdown。
    // 将创建线程个数count减1
    public void shutdownSingleThreadExecutor(ExecutorService executorService) {
        // shutdown stops new submissions but lets queued tasks finish; this call does not wait for
        // them.
        executorService.shutdown();
        synchronized (ThreadPoolManager.class) {
            singleExecutorCount--;
            Logger2.info("RTCThreadPool", "shutdownSingleThreadExcutor mSingleExecutorCount:" + singleExecutorCount);
        }
    }

    //将本类中的createHandlerThread()方法创建的HandlerThread进行回收，可能是线程Quit()或是减少共享线程的数量
    public void recycleHandlerThread(HandlerThread thread, Handler handler) {
        if (thread == null) {
            Logger2.info("RTCThreadPool", "recycle thread is null.");
            return;
        }
        if (handler != null) {
            // Passing null clears every pending callback and message on this handler before the
            // thread is released.
            handler.removeCallbacksAndMessages(null);
        }

        synchronized (ThreadPoolManager.class) {
            // The shared thread is never quit here: only its user count is decremented, so it
            // keeps running. Any other thread is quit below.
            if (thread.equals(sharedThread)) {
                shareThreadCount--;
                Logger2.info("RTCThreadPool", "handlerThread recycle mShareThreadCount:" + shareThreadCount);
                return;
            }
        }
        //调用HandlerThread的接口，关闭线程。
        thread.quit();
    }

    /**
     * 通过主线程的handler执行传入的任务
     *
     * @param command: runnable object
     */
    public void postToMainThread(@NonNull Runnable command) {
        initMainThreadHandler();  // 使用的时候初始化MainHandler
        if (mainHandler != null) {
            mainHandler.post(command);
        }
    }
}
