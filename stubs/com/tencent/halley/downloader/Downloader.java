// Stand-in for the outside Halley downloader SDK (com.tencent.halley.downloader), written from
// its callers: keeps the tasks and runs them on a small pool of download threads.
package com.tencent.halley.downloader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class Downloader {
    private static final int THREADS = 2;

    private final List<DownloaderTask> tasks = new ArrayList<>();
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(THREADS, THREADS, 30, TimeUnit.SECONDS,
            new PriorityBlockingQueue<Runnable>(), r -> {
                Thread t = new Thread(r, "halley-download");
                t.setDaemon(true);
                return t;
            });
    private volatile int progressIntervalMs = 500;

    public Downloader() {
        executor.allowCoreThreadTimeOut(true);
    }

    /** The least time between two progress events of a task, in milliseconds. */
    public void setProgressInterval(int intervalMs) {
        progressIntervalMs = Math.max(0, intervalMs);
    }

    int getProgressInterval() {
        return progressIntervalMs;
    }

    public synchronized List<DownloaderTask> getAllTasks() {
        return new ArrayList<>(tasks);
    }

    /** Makes a task that saves url as dir/fileName; it runs once added. */
    public DownloaderTask createNewTask(String url, String dir, String fileName, DownloaderTaskListener listener) {
        if (url == null || url.isEmpty()) {
            throw new IllegalArgumentException("url is empty");
        }
        if (dir == null || dir.isEmpty() || fileName == null || fileName.isEmpty()) {
            throw new IllegalArgumentException("save path is empty");
        }
        return new DownloaderTask(this, url, dir, fileName, listener);
    }

    public void addNewTask(DownloaderTask task) {
        synchronized (this) {
            if (!tasks.contains(task)) {
                tasks.add(task);
            }
        }
        task.enqueue();
    }

    /** Stops and forgets a task; with deleteFile its partly or fully saved file is removed too. */
    public void deleteTask(DownloaderTask task, boolean deleteFile) {
        if (task == null) {
            return;
        }
        synchronized (this) {
            tasks.remove(task);
        }
        task.cancel(deleteFile);
    }

    void execute(DownloaderTask.Job job) {
        executor.execute(job);
    }
}
