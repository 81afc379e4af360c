/*
 * Runs one HTTP GET download for a DownloadParams request. doWork first cancels any earlier
 * request and resets progress, then gets the destination path from the module's resolver. It
 * restarts from zero when the recorded size is positive but the file is gone, then starts the
 * request with an HttpProgressListener and an HttpTaskCallbacks bound to this task. Those helpers
 * read the task's offset, tracker, request and executor context through the static accessors.
 */
package app.download.core.http;

import app.trace.Trace;
import app.device.util.FileUtil;
import download.module.DownloadModule;
import download.core.SpeedCalculator;
import download.core.executor.DownloadExecutor;
import download.core.params.DownloadParams;
import app.download.schedule.DownloadTask;
import http.engine.HttpEngine;
import http.engine.request.HttpRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * 任务
 */

public class HttpDownloadTask extends DownloadTask {

    /**
     * Id returned by HttpEngine.execute; zero means no request was started, and canResume then
     * skips the cancel.
     */
    public int requestId;
    /**
     * Bytes already downloaded when doWork started; HttpProgressListener adds it to each
     * request-relative count.
     */
    public long resumeOffset;
    /**
     * Created fresh on each doWork from resumeOffset and null before the first one.
     */
    public SpeedCalculator progressTracker;

    public HttpDownloadTask(DownloadExecutor context, DownloadParams request) {
        super(context, request);
    }

    /**
     * This accessor and the other four callback accessors all return the same context object.
     */
    public static DownloadExecutor getStateCallbacks(HttpDownloadTask task) {
        return task.context;
    }

    public static DownloadExecutor getFailureCallbacks(HttpDownloadTask task) {
        return task.context;
    }

    public static DownloadExecutor getPauseCallbacks(HttpDownloadTask task) {
        return task.context;
    }

    public static DownloadExecutor getCancelCallbacks(HttpDownloadTask task) {
        return task.context;
    }

    public static long getResumeOffset(HttpDownloadTask task) {
        return task.resumeOffset;
    }

    public static DownloadParams getTaskRecord(HttpDownloadTask task) {
        return task.request;
    }

    public static SpeedCalculator getProgressTracker(HttpDownloadTask task) {
        return task.progressTracker;
    }

    public static DownloadExecutor getProgressCallbacks(HttpDownloadTask task) {
        return task.context;
    }

    @Override
    public void doWork() {
        // Called for its side effects and its result is ignored: a request left over from an
        // earlier run is cancelled, so two requests never feed the same task.
        canResume();
        String destPath = DownloadModule.getResolver().getTaskKey(request);
        resumeOffset = request.getDownloadedFileSize();
        // Example: a recorded size of 4096 with no file at destPath resets both the offset and the
        // stored size to 0, so progress is counted from 0 instead of from 4096.
        if (!FileUtil.fileExists(destPath) && resumeOffset > 0) {
            Trace.trace("DownloadImpl_Task_Http", "File download",
                "file not exists but start file size > 0"
            );
            resumeOffset = 0;
            request.setDownloadedFileSize(resumeOffset);
        }
        progressTracker = new SpeedCalculator(resumeOffset);
        HttpRequest httpRequest = HttpEngine.newRequest(DownloadModule.getResolver().getTaskClass());
        httpRequest.setTag(request.downloadUrl());
        httpRequest.useGet();
        httpRequest.setTimeout(resumeOffset);
        httpRequest.setBaseUrl(destPath);

        HashMap<String, String> headers = request.httpHeader();
        httpRequest.addHeaders(headers);

        HttpProgressListener requestProgressListener = new HttpProgressListener(this);
        httpRequest.setProgressListener(requestProgressListener);
        // 监听请求命令执行完成
        HttpTaskCallbacks requestCallbacks = new HttpTaskCallbacks(this);
        httpRequest.setCallback(requestCallbacks);
        // The returned id is kept so that a later canResume can cancel this request.
        requestId = httpRequest.execute();
    }

    @Override
    public boolean canResume() {
        // Cancels the running request, if any, and resets the tracker; it always returns true, so
        // callers cannot tell whether anything was cancelled.
        if (this.requestId != 0) {
            HttpEngine.cancel(this.requestId);
        }
        if (this.progressTracker != null) {
            this.progressTracker.reset();
        }
        return true;
    }
}
