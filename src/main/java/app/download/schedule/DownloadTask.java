/*
 * One schedulable download, identified by its request's URL and MD5. execute marks the task
 * started once, stores the session, reports onStarted and queues the task with the executor's
 * dispatcher. Once the dispatcher submits it, run checks the URL, marks it running and calls the
 * subclass's doWork. Failures go to the callback obtained from the executor and end with finish,
 * so the next pending task can start. restore and resume swap in a saved session and take the task
 * out of running.
 */
package app.download.schedule;

import android.text.TextUtils;

import com.tencent.videolite.android.download.v2.dl.meta.DownloadErrorCode;

import app.trace.Trace;

import download.core.executor.DownloadExecutor;

import download.core.params.DownloadActionState;
import download.core.params.DownloadParams;

import java.util.concurrent.ExecutorService;

public abstract class DownloadTask implements Runnable {
    public final DownloadExecutor context;
    public DownloadActionState session;
    public final DownloadParams request;
    public final TaskCallback callback;
    public boolean executed;
    /**
     * Volatile, so isResumable sees the value restore wrote from any thread.
     */
    public volatile boolean resumable;

    public DownloadTask(
            DownloadExecutor client,
            DownloadParams request
    ) {
        this.context = client;
        this.request = request;
        this.callback = client.getSpeedCalculator();
    }

    public void executeOn(ExecutorService executorService) {
        if (Thread.holdsLock(context.getDispatcher())) {
            Trace.traceIllegal("Download_Dispatcher", "promoteAndExecute", "thread hold lock");
        }
        try {
            // If the executor rejects the task, for example after shutdown, the error is reported
            // and finish frees the running slot so promotion continues.
            executorService.execute(this);
        } catch (Exception e) {
            callback.onException(DownloadErrorCode.EXECUTE_TASK_EXECUTED, this, e);
            context.getDispatcher().finish(this); // This call will recursively call promoteAndExecute while the lock is not held.
        }
    }

    public synchronized boolean isExecuted() {
        return executed;
    }

    public boolean isResumable() {
        return resumable;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DownloadTask)) return false;
        DownloadTask other = (DownloadTask) obj;
        return this.hashCode() == other.hashCode();
    }

    public DownloadParams getRequest() {
        return request;
    }

    @Override
    public int hashCode() {
        // Combines the downloadUrl and fileMD5 hashes with the usual 31 multiplier; both must be
        // non-null, or this throws.
        int result = (request.downloadUrl()).hashCode();
        result = 31 * result + ((request.fileMD5()).hashCode());
        return result;
    }

    public void execute(
            DownloadActionState session
    ) {
        synchronized (this) {
            // Blocks a second execute; restore resets executed, which allows it again.
            if (executed) throw new IllegalStateException("Already Executed");
            executed = true;
        }
        this.session = session;
        callback.onStarted(this);
        context.getDispatcher().enqueue(this);
    }

    @Override
    public void run() {
        prepareAndRun();
    }

    public final void prepareAndRun() {
        // An empty or null URL stops the task right away: TASK_PARAM_URL_ERR is reported with a
        // null throwable, then finish frees the slot.
        if (TextUtils.isEmpty(request.downloadUrl())) {
            callback.onException(
                    DownloadErrorCode.TASK_PARAM_URL_ERR,
                    this,
                    null
            );
            context.getDispatcher().finish(this);
            return;
        }

        callback.onPaused(this);
        try {
            // Makes sure the task is in running, even if it was paused or queued again while it
            // waited on the executor.
            context.getDispatcher().markRunning(this);
            doWork();
        } catch (Exception e) {
            callback.onException(DownloadErrorCode.EXECUTE_TASK_EXCEPTION, this, e);
            context.getDispatcher().finish(this);
        }
    }

    public abstract void doWork();

    public abstract boolean canResume();

    /**
     * 恢复
     *
     * @param snapshot 之前的快照
     */
    public void resume(DownloadActionState snapshot) {
        restore(snapshot);
        context.getDispatcher().release(this);
    }

    public void restore(DownloadActionState snapshot) {
        session = snapshot;
        resumable = canResume();
        executed = false;
        if (resumable) {
            callback.onFinished(this);
        } else {
            callback.onFailed(
                    DownloadErrorCode.RESUME_TASK_NOT_FOUND,
                    this
            );
        }
        context.getDispatcher().pause(this);
    }

    public DownloadActionState getSession() {
        return session;
    }
}
