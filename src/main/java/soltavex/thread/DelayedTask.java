/*
 * Runs on the timer thread when a delay ends: it drops the task from the scheduler's pending map
 * and then submits its prioritized wrapper to the thread pool.
 */
package soltavex.thread;

public class DelayedTask implements Runnable {

    public final TaskScheduler owner;
    public final Runnable task;
    public final PriorityTask priorityTask;

    public DelayedTask(TaskScheduler owner, Runnable task, PriorityTask priorityTask) {
        this.owner = owner;
        this.task = task;
        this.priorityTask = priorityTask;
    }

    @Override
    public void run() {
        // 延时到达，移除待执行索引后交给线程池执行
        TaskScheduler.getPendingTasks(owner).remove(task);
        // The pending entry was removed first, because it is keyed by the raw task and would
        // otherwise stay in the map.
        TaskScheduler.getExecutor(owner).execute(priorityTask);
    }
}
