/*
 * Runs tasks in two ways. Main-looper Handlers, one per tag hash, take plain, delayed and
 * front-of-queue posts. A fixed two-thread pool with a priority queue runs prioritized work, and a
 * "base_timer" HandlerThread holds delayed pool tasks until DelayedTask hands them over. start()
 * creates the pool and the timer and must run before scheduleTask. postTask and removeTask use
 * only the per-tag handlers.
 */
package soltavex.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import soltavex.util.OkLog;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskScheduler {

    /**
     * Timer-thread handler that holds delayed pool tasks; it is null until start().
     */
    public Handler handler;
    public ThreadPoolExecutor executor;
    /**
     * Delayed pool tasks keyed by their original runnable; DelayedTask removes its own entry when
     * it fires.
     */
    public ConcurrentHashMap<Object, Runnable> pendingTasks = new ConcurrentHashMap<>();
    /**
     * Keyed by the tag's hashCode, so distinct tags with equal hashes share a handler; every
     * handler uses the main looper.
     */
    public ConcurrentHashMap<Integer, Handler> handlers = new ConcurrentHashMap<>();
    public boolean started = false;

    public static ConcurrentHashMap<Object, Runnable> getPendingTasks(TaskScheduler scheduler) {
        return scheduler.pendingTasks;
    }

    public static ThreadPoolExecutor getExecutor(TaskScheduler scheduler) {
        return scheduler.executor;
    }

    public void start() {
        // A second call returns without creating another thread or pool.
        if(started) {
            return;
        }
        started = true;
        // 创建一个线程，用于执行延时的任务
        HandlerThread handlerThread = new HandlerThread("base_timer");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());

        // 创建一个线程池
        final PriorityBlockingQueue<Runnable> queue = new PriorityBlockingQueue<>(30);
        // Core and maximum sizes are both 2 and the queue grows without limit, so work is queued
        // rather than rejected. Priority order applies only to tasks waiting in the queue; a task
        // that finds a core thread free runs at once.
        executor = new ThreadPoolExecutor(2, 2, 10, TimeUnit.SECONDS, queue);

        OkLog.logInfo("SoltaVexThreadImpl", "thread create ok");
    }

    public void postTask(TaskRunner.TaskTag tag, Runnable runnable, long delayMillis, boolean isAtFront) {
        if (runnable == null) {
            return;
        }
        if (tag == null) {
            // A null tag falls back to the default, so it shares the default handler.
            tag = TaskRunner.defaultTag;
        }
        Handler handler = handlers.get(tag.hashCode());
        if(handler == null) {
            handler = new Handler(Looper.getMainLooper());
            handlers.put(tag.hashCode(), handler);
        }
        // A positive delay wins over isAtFront.
        if (delayMillis > 0) {
            handler.postDelayed(runnable, delayMillis);
        } else if (isAtFront) {
            handler.postAtFrontOfQueue(runnable);
        } else {
            handler.post(runnable);
        }
    }

    public void scheduleTask(Runnable runnable, long delayMillis, boolean isAtFront) {
        if (runnable == null) {
            return;
        }
        // Front tasks get priority 0, others 10; PriorityTask sorts 0 first.
        int priority = isAtFront ? 0 : 10;
        if (delayMillis > 0) {
            // Delayed tasks always get priority 10, whatever isAtFront says.
            PriorityTask priorityTask = new PriorityTask(10, runnable);
            DelayedTask delayedTask = new DelayedTask(this, runnable, priorityTask);
            pendingTasks.put(runnable, delayedTask);
            // Throws if start() has not created the timer handler.
            handler.postDelayed(delayedTask, delayMillis);
        } else {
            PriorityTask priorityTask = new PriorityTask(priority, runnable);
            executor.execute(priorityTask);
        }
    }

    public void removeTask(TaskRunner.TaskTag tag, Runnable runnable) {
        if (runnable == null) {
            return;
        }
        // tag must be non-null here, unlike in postTask; only main-handler posts with this tag can
        // be removed.
        Handler handler = handlers.get(tag.hashCode());
        if(handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

}
