/*
 * Schedules download tasks across three queues: pending waits for a slot, running is filled up to
 * maxRunning by promoteAndExecute, and paused holds tasks set aside. Queues change only under the
 * instance lock, while executor submission and the idle callback run after the lock is released.
 * enqueue, finish, release and pause each end with promoteAndExecute, which fills free slots from
 * pending in insertion order; finish, release and pause then run the idle callback when nothing is
 * running.
 */
package app.download.schedule;

import app.trace.Trace;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class DownloadDispatcher implements Schedulable {
    /**
     * Membership tests use DownloadTask.equals, so tasks built from the same URL and MD5 are
     * treated as the same entry.
     */
    public Deque<DownloadTask> running = new ArrayDeque<>();
    public Deque<DownloadTask> pending = new ArrayDeque<>();
    public Deque<DownloadTask> paused = new ArrayDeque<>();
    public final ExecutorService executor;
    public Runnable idleCallback;
    public final int maxRunning;

    public DownloadDispatcher(ExecutorService executor, int maxRunning, Runnable runnable) {
        this.executor = executor;
        this.maxRunning = maxRunning;
        this.idleCallback = runnable;
    }

    public void enqueue(DownloadTask task) {
        synchronized (this) {
            // A paused task is taken out of paused first; a task already running or pending is
            // then traced and dropped without being queued again.
            if (paused.contains(task)) {
                paused.remove(task);
            }
            if (running.contains(task)) {
                Trace.traceIllegal("Download_Dispatcher", "enqueue", "mRunningTask has add same task : " + task);
                return;
            }
            if (pending.contains(task)) {
                Trace.traceIllegal("Download_Dispatcher", "enqueue", "mPendingTask has add same task : " + task);
                return;
            }
            pending.add(task);
        }

        // Called outside the synchronized block because promoteAndExecute submits work to the
        // executor and traces a call made while holding the lock.
        promoteAndExecute();
    }

    /**
     * Removing before adding leaves a single copy at the tail of running, even if
     * promoteAndExecute already placed the task there.
     */
    public synchronized void markRunning(DownloadTask task) {
        pending.remove(task);
        paused.remove(task);
        running.remove(task);
        running.add(task);
    }

    public void finish(DownloadTask task) {
        Runnable callback;
        synchronized (this) {
            // A task missing from running is only traced; pending work is still promoted
            // afterwards.
            if (!running.remove(task))
                Trace.traceIllegal("Download_Dispatcher", "finished", "task not in running");
            callback = idleCallback;
        }

        // If there are no more requests. We are idle. Notify
        // the idle callback when necessary.
        if (!promoteAndExecute() && callback != null) {
            callback.run();
        }
    }

    public void release(DownloadTask task) {
        Runnable idleCallback;
        synchronized (this) {
            running.remove(task);
            pending.remove(task);
            paused.remove(task);
            idleCallback = this.idleCallback;
        }

        // If there are no more requests. We are idle. Notify
        // the idle callback when necessary.
        if (!promoteAndExecute() && idleCallback != null) {
            idleCallback.run();
        }
    }

    public void pause(DownloadTask task) {
        Runnable idleCallback;
        synchronized (this) {
            running.remove(task);
            pending.remove(task);
            paused.remove(task);

            paused.add(task);

            idleCallback = this.idleCallback;
        }

        // If there are no more requests. We are idle. Notify
        // the idle callback when necessary.
        if (!promoteAndExecute() && idleCallback != null) {
            idleCallback.run();
        }
    }

    public final boolean promoteAndExecute() {

        if (Thread.holdsLock(this)) {
            Trace.traceIllegal("Download_Dispatcher", "promoteAndExecute", "thread hold lock");
        }

        List<DownloadTask> executableCalls = new ArrayList<>();
        boolean isRunning;
        synchronized (this) {
            for (Iterator<DownloadTask> i = pending.iterator(); i.hasNext(); ) {
                DownloadTask task = i.next();

                // Example: maxRunning 2 with one running and three pending moves only the first
                // pending task, because the loop stops once running reaches the limit.
                if (running.size() >= maxRunning) break; // Max capacity
                i.remove();
                executableCalls.add(task);
                running.add(task); // 直接放到 running 列表
            }
            // Reports whether any task is running after promotion; callers treat false as idle.
            isRunning = runningCount() > 0;
        }
        // 不在锁里面执行
        for (int i = 0, size = executableCalls.size(); i < size; i++) {
            DownloadTask asyncCall = executableCalls.get(i);
            asyncCall.executeOn(executor);
        }

        return isRunning;
    }

    /**
     * Returns the number of running calls.
     */
    public final synchronized int runningCount() {
        return running.size();
    }

    /**
     * Returns an unmodifiable copy ordered running, then pending, then paused; later queue changes
     * do not alter it.
     */
    public synchronized List<DownloadTask> snapshot() {
        List<DownloadTask> result = new ArrayList<>(running);
        result.addAll(pending);
        result.addAll(paused);

        return Collections.unmodifiableList(result);
    }
}
