/*
 * Throttles the HTTP engine's progress reports for one task and forwards the kept ones to
 * HttpDownloadManager.updateProgress.
 */
package app.download.http;

import http.engine.request.HttpRequest;

public class HttpDownloadProgressListener implements HttpRequest.ProgressListener {

    private final HttpDownloadTask task;

    private long tick;

    public HttpDownloadProgressListener(HttpDownloadTask task) {
        this.task = task;
        this.tick = 0L;
    }

    @Override
    public void onProgress(long currentBytes, long totalBytes) {
        // Only every eighth call passes. With 20 calls, calls 8 and 16 are forwarded and the other
        // 18 are dropped.
        tick++;
        if ((tick % 8) != 0) {
            return;
        }

        // A total of 0 or -1 is treated as unknown, and the total size stored on the task record
        // is used instead.
        if (totalBytes == 0L || totalBytes == -1L) {
            totalBytes = task.getInfo().getTotalSize();
        }

        HttpDownloadManager.getInstance().updateProgress(currentBytes, totalBytes, task.getInfo());
    }

}
