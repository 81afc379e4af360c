/*
 * Bundles the thread pool, concurrency limit, TaskCallback and cancel callback chosen on
 * DownloadExecutorBuilder, and creates the DownloadDispatcher from them at construction. The
 * builder setters never replace a default with null or with a value below 1. cancelCallback has no
 * setter and stays null unless its public field is assigned.
 */
package download.core.executor;

import app.download.schedule.DownloadDispatcher;
import app.download.schedule.TaskCallback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DownloadExecutor {

    public final ExecutorService executor;
    public final TaskCallback speedCalculator;
    public final Runnable cancelCallback;

    public final DownloadDispatcher dispatcher;

    public DownloadExecutor(DownloadExecutorBuilder builder) {
        // The dispatcher gets the same pool object that the executor field holds, so both share
        // its threads.
        dispatcher = new DownloadDispatcher(
                builder.executor,
                builder.concurrency,
                builder.cancelCallback
        );
        this.executor = builder.executor;
        this.speedCalculator = builder.speedCalculator;
        this.cancelCallback = builder.cancelCallback;
    }

    public DownloadDispatcher getDispatcher() {
        return dispatcher;
    }

    public TaskCallback getSpeedCalculator() {
        return speedCalculator;
    }

    public static class DownloadExecutorBuilder {
        /**
         * With no core threads, no thread cap and a SynchronousQueue, each task submitted while
         * every thread is busy starts a new thread, and idle threads stop after 60 seconds.
         */
        public ExecutorService executor = new ThreadPoolExecutor(
                0, Integer.MAX_VALUE,
                60L, TimeUnit.SECONDS,
                new SynchronousQueue<>(),
                new DownloadThreadFactory(this)
        );
        public int concurrency = 1;
        public TaskCallback speedCalculator = TaskCallback.TaskCallback;
        public Runnable cancelCallback;

        public DownloadExecutorBuilder executor(ExecutorService executor) {
            if (executor != null) {
                this.executor = executor;
            }
            return this;
        }

        /**
         * e.g. concurrency(0) or concurrency(-2) keeps the current value, which is 1 by default.
         */
        public DownloadExecutorBuilder concurrency(int concurrency) {
            if (concurrency > 0) {
                this.concurrency = concurrency;
            }
            return this;
        }

        public DownloadExecutorBuilder speedCalculator(TaskCallback speedCalculator) {
            if (speedCalculator != null) {
                this.speedCalculator = speedCalculator;
            }
            return this;
        }

        public DownloadExecutor build() {
            return new DownloadExecutor(this);
        }
    }
}
