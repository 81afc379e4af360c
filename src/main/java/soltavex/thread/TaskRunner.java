/*
 * Static facade over a single TaskScheduler. Some methods send work to the two-thread pool; the
 * others post it to main-looper handlers keyed by the default tag.
 */
package soltavex.thread;

public class TaskRunner {

    public interface TaskTag {
        // 用于区分主线程 Handler 的任务标记
    }

    public static TaskTag defaultTag = new DefaultTaskTag();
    /**
     * start() must have run before post or postPrioritized, because the pool and timer handler are
     * created there.
     */
    public static TaskScheduler scheduler = new TaskScheduler();

    public static void startScheduler() {
        scheduler.start();
    }

    public static void post(Runnable runnable) {
        // Pool execution at normal priority 10, with no delay.
        scheduler.scheduleTask(runnable, 0, false);
    }

    public static void postAtFront(Runnable runnable, boolean isDelayed) {
        // Runs on the main looper; the isDelayed argument is used as the at-front flag.
        scheduler.postTask(defaultTag, runnable, 0, isDelayed);
    }

    public static void postBackground(Runnable runnable) {
        // Posts to the main-looper handler rather than the thread pool.
        scheduler.postTask(defaultTag, runnable, 0, false);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        scheduler.postTask(defaultTag, runnable, delayMillis, false);
    }

    public static void postPrioritized(Runnable runnable, boolean isDelayed) {
        // isDelayed is passed as isAtFront, so true gives pool priority 0 and false gives 10.
        scheduler.scheduleTask(runnable, 0, isDelayed);
    }

    public static void removeTask(Runnable runnable) {
        // Removes only runnables posted to the default-tag handler; pool tasks and delayed pool
        // tasks are not affected.
        scheduler.removeTask(defaultTag, runnable);
    }

}
