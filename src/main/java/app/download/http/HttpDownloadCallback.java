/*
 * Receives the HTTP engine's completion for one HttpDownloadTask and passes it, keyed by that
 * task's URL, to HttpDownloadManager. Success marks the download finished with the file path
 * carried in the response tag, and any error pauses it.
 */
package app.download.http;

import app.trace.Trace;
import http.engine.request.HttpRequest;
import http.engine.request.HttpResponse;
import http.engine.request.ImmutableRequest;

public class HttpDownloadCallback extends HttpRequest.ResultCallback {

    private static final String TAG = "DownloadImpl_Task_Http";

    /**
     * The task whose record URL tells the manager which registered download this result belongs
     * to.
     */
    private final HttpDownloadTask task;

    public HttpDownloadCallback(HttpDownloadTask task) {
        this.task = task;
    }

    @Override
    public void onResult(int requestCode, ImmutableRequest request, HttpResponse response) {
        Trace.info(TAG, "", "onSuccess");

        // The tag is the saved file path as a String.
        final String filePath = (String) response.getTag();
        HttpDownloadManager.getInstance().finishTask(task.getInfo().getUrl(), filePath);
    }

    @Override
    public void onError(int requestCode, ImmutableRequest request, HttpResponse response, Throwable cause) {
        Trace.info(TAG, "", "onFailure");

        // Every engine error is reported as a pause with reason 202, not as a separate failure
        // state, so the download can be started again.
        HttpDownloadManager.getInstance().pauseTask(task.getInfo().getUrl());
    }

}
