/*
 * Wraps a Runnable with an integer priority so that the thread pool's priority queue can order it.
 */
package soltavex.thread;

import androidx.annotation.NonNull;

public class PriorityTask implements Runnable , Comparable<PriorityTask> {

    public Runnable task;
    public int priority;

    public PriorityTask(int priority, Runnable runnable) {
        this.priority = priority;
        this.task = runnable;
    }

    @Override
    public int compareTo(@NonNull PriorityTask o) {
        // Lower values sort first, so a priority-0 task is taken from the queue before a
        // priority-10 task.
        return priority - o.priority;
    }

    @Override
    public void run() {
        task.run();
    }
}
