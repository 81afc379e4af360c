package app.common;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts tasks to the main thread, to named worker threads or to a shared background pool.
 * Main-thread tasks may be posted for an owner: the owner is the token of the posted message, so
 * all tasks of one owner are dropped together (clear, clearTasks, cancelAll, unregister...) when
 * the owner is released. Several names of one call stand side by side, as the callers use them.
 */
public class TaskScheduler {

    /**
     * Marks a class whose instances own main-thread tasks.
     */
    public interface LifecycleListener {
    }

    public static Handler mainHandler;
    public static final Map<String, Handler> threadHandlers = new HashMap<>();
    public static ExecutorService backgroundExecutor;

    public static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public static synchronized ExecutorService getBackgroundExecutor() {
        if (backgroundExecutor == null) {
            backgroundExecutor = Executors.newCachedThreadPool();
        }
        return backgroundExecutor;
    }

    /**
     * One looper thread per name, started on first use and kept.
     */
    public static synchronized Handler getThreadHandler(String threadName) {
        Handler handler = threadHandlers.get(threadName);
        if (handler == null) {
            handler = createHandler(threadName);
            threadHandlers.put(threadName, handler);
        }
        return handler;
    }

    /**
     * A new looper thread of its own for each call.
     */
    public static Handler createHandler(String threadName) {
        HandlerThread thread = new HandlerThread(threadName);
        thread.start();
        return new Handler(thread.getLooper());
    }

    /**
     * Makes the main-thread handler now rather than on first use.
     */
    public static void init() {
        getMainHandler();
    }

    // ---- main thread, no owner

    public static void postToMain(Runnable task) {
        post(task);
    }

    public static void post(Runnable task) {
        getMainHandler().post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        getMainHandler().postDelayed(task, delayMillis);
    }

    public static void schedule(Runnable task) {
        post(task);
    }

    public static void schedule(Runnable task, long delayMillis) {
        postDelayed(task, delayMillis);
    }

    public static void scheduleTask(Runnable task) {
        post(task);
    }

    public static void scheduleDelayed(Runnable task, long delayMillis) {
        postDelayed(task, delayMillis);
    }

    /**
     * Runs at once when called on the main thread, else posts.
     */
    public static void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            post(task);
        }
    }

    public static void runOnUiThread(Runnable task) {
        runOnMain(task);
    }

    // ---- main thread, for an owner

    public static void post(Object owner, Runnable task) {
        postDelayed(owner, task, 0L);
    }

    /**
     * atFront puts the task before every other queued message.
     */
    public static void post(Object owner, Runnable task, boolean atFront) {
        if (!atFront) {
            post(owner, task);
            return;
        }
        Message message = Message.obtain(getMainHandler(), task);
        message.obj = owner;
        getMainHandler().sendMessageAtFrontOfQueue(message);
    }

    public static void schedule(Object owner, Runnable task) {
        post(owner, task);
    }

    public static void postTask(Object owner, Runnable task) {
        post(owner, task);
    }

    public static void postDelayed(Object owner, Runnable task, long delayMillis) {
        getMainHandler().postAtTime(task, owner, SystemClock.uptimeMillis() + Math.max(0L, delayMillis));
    }

    public static void schedule(Object owner, Runnable task, long delayMillis) {
        postDelayed(owner, task, delayMillis);
    }

    public static void scheduleDelayed(Object owner, Runnable task, long delayMillis) {
        postDelayed(owner, task, delayMillis);
    }

    /**
     * Registers an owner. Its tasks are keyed by the owner itself, so nothing needs to be kept.
     */
    public static void register(Object owner) {
    }

    // ---- cancelling

    public static void cancel(Runnable task) {
        getMainHandler().removeCallbacks(task);
    }

    public static void remove(Runnable task) {
        cancel(task);
    }

    public static void removeTask(Runnable task) {
        cancel(task);
    }

    public static void removeCallbacks(Runnable task) {
        cancel(task);
    }

    public static void cancelTask(Runnable task) {
        cancel(task);
    }

    public static void cancel(Object owner, Runnable task) {
        getMainHandler().removeCallbacks(task, owner);
    }

    public static void remove(Object owner, Runnable task) {
        cancel(owner, task);
    }

    public static void removeTask(Object owner, Runnable task) {
        cancel(owner, task);
    }

    /**
     * Drops a pending task of the owner before it is posted again.
     */
    public static void addLifecycleListener(Object owner, Runnable task) {
        cancel(owner, task);
    }

    /**
     * Drops every pending main-thread task of the owner.
     */
    public static void cancel(Object owner) {
        getMainHandler().removeCallbacksAndMessages(owner);
    }

    public static void cancelAll(Object owner) {
        cancel(owner);
    }

    public static void clear(Object owner) {
        cancel(owner);
    }

    public static void clearTasks(Object owner) {
        cancel(owner);
    }

    public static void removeTasks(Object owner) {
        cancel(owner);
    }

    public static void removeAll(Object owner) {
        cancel(owner);
    }

    public static void removeListener(Object owner) {
        cancel(owner);
    }

    public static void removeLifecycleListener(Object owner) {
        cancel(owner);
    }

    public static void unregister(Object owner) {
        cancel(owner);
    }

    // ---- background

    public static void execute(Runnable task) {
        getBackgroundExecutor().execute(task);
    }

    public static void postToBackground(Runnable task) {
        execute(task);
    }

    public static void postToThread(Runnable task, String threadName) {
        execute(task, threadName);
    }

    public static void runInBackground(Runnable task) {
        execute(task);
    }

    public static void execute(Runnable task, String threadName) {
        getThreadHandler(threadName).post(task);
    }

    public static void executeOnThread(Runnable task, String threadName) {
        execute(task, threadName);
    }

    public static void executeDelayed(Runnable task, long delayMillis, String threadName) {
        getThreadHandler(threadName).postDelayed(task, delayMillis);
    }

    public static void cancel(Runnable task, String threadName) {
        getThreadHandler(threadName).removeCallbacks(task);
    }
}
