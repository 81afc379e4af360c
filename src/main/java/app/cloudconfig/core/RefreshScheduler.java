/*
 * Runs one refresh task periodically through a main-looper Handler and a self-reposting
 * PeriodicRefresh. start installs the task, listener and minimum before applying the first
 * interval. setInterval reschedules only on change, cancelling the queued loop. A positive
 * interval below the minimum is raised to it, and zero or negative stops the loop; the listener
 * hears the chosen value either way.
 */
package app.cloudconfig.core;

import android.os.Handler;
import android.os.Looper;

public class RefreshScheduler {
    // 定时监听器
    public static class IntervalListener {
        public void onInterval(long interval) {
        }
    }

    public static Handler          handler           = new Handler(Looper.getMainLooper());
    public static long             minIntervalMillis = -1;
    // 实际定时任务
    public static Runnable         task;
    // 加入定时器
    public static Runnable         pending;
    // 时间间隔
    public static long             intervalMillis    = -1;
    public static IntervalListener listener          = new IntervalListener();

    /**
     * Returns task, the refresh job.
     */
    public static Runnable getTask() {
        return task;
    }

    public static long getIntervalMillis() {
        return intervalMillis;
    }

    public static Handler getHandler() {
        return handler;
    }

    /**
     * 启动定时器
     */
    public static void reschedule() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }

        if (intervalMillis > 0) {
            if (intervalMillis < minIntervalMillis) {
                // Example: loopTime 600 s gives 600,000 ms, which is raised to the default
                // 1,800,000 minimum, and the raised value is what is stored.
                intervalMillis = minIntervalMillis;
            }

            listener.onInterval(intervalMillis);

            pending = new PeriodicRefresh();

            handler.postDelayed(pending, intervalMillis);
        } else {
            listener.onInterval(intervalMillis);
        }
    }

    public static void start(Runnable newTask, IntervalListener newListener, long newInterval, long minInterval) {
        task = newTask;
        minIntervalMillis = minInterval;
        if (newListener != null) {
            listener = newListener;
        }
        setInterval(newInterval);
    }

    /**
     * 修改定时器时间间隔
     * 
     * @param interval ：时间间隔(毫秒)
     */
    public static void setInterval(long interval) {
        // intervalMillis starts at -1, so the first call from start always reschedules, even with
        // 0.
        if (intervalMillis != interval) {
            intervalMillis = interval;

            reschedule();
        }
    }
}
