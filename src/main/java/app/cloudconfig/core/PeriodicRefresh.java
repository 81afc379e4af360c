package app.cloudconfig.core;

/**
     * 定时任务执行器，执行任务后按当前间隔再次投递自身
     */
public final class PeriodicRefresh implements Runnable {
    @Override
    public void run() {
        // getTask returns the scheduler's refresh task, not this loop entry.
        if (RefreshScheduler.getTask() != null) {
            RefreshScheduler.getTask().run();
        }
        // Each repost uses the current interval.
        RefreshScheduler.getHandler().postDelayed(this, RefreshScheduler.getIntervalMillis());
    }

}
