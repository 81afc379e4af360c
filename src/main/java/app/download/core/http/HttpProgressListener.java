/*
 * Forwards HTTP progress into the task, shifting the request-relative byte counts by the task's
 * resume offset.
 */
package app.download.core.http;

import http.engine.request.HttpRequest;

public class HttpProgressListener implements HttpRequest.ProgressListener {

    public final HttpDownloadTask task;

    public HttpProgressListener(HttpDownloadTask task) {
        this.task = task;
    }

    @Override
    public void onProgress(long current, long total) {
        // Example: an offset of 1000, current 200 and total 800 give 1200 of 1800, which is stored
        // in the params, fed to the tracker and reported together with the tracker's speed.
        long pendingResize = current
            + HttpDownloadTask.getResumeOffset(this.task);
        HttpDownloadTask.getTaskRecord(this.task).setDownloadedFileSize(pendingResize);
        HttpDownloadTask.getProgressTracker(this.task).update(pendingResize);
        HttpDownloadTask.getProgressCallbacks(this.task)
            .getSpeedCalculator()
            .onProgress(pendingResize,
                (total + HttpDownloadTask.getResumeOffset(this.task)),
                HttpDownloadTask.getProgressTracker(this.task).getSpeed(),
                this.task
            );
    }
}
