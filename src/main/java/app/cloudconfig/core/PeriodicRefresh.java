package app.cloudconfig.core;

/**
     * 定时任务执行器，执行任务后按当前间隔再次投递自身
     */
public final class PeriodicRefresh implements Runnable {
    @Override
    public void run() {
        // getPending returns the scheduler's refresh task, not this loop entry.
        if (RefreshScheduler.getPending() != null) {
            RefreshScheduler.getPending().run();
        }
        // getTask returns intervalMillis, so each repost uses the current interval.
        RefreshScheduler.getHandler().postDelayed(this, RefreshScheduler.getTask());
    }

}
