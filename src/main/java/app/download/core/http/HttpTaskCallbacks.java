/*
 * Ends an HttpDownloadTask when its request completes. On success it reports the SUCCESS code and
 * passes the task to the dispatcher's finish; on failure it does the same with an exception
 * report, unless the task is resumable.
 */
package app.download.core.http;

import com.tencent.videolite.android.download.v2.dl.meta.DownloadErrorCode;

import app.trace.Trace;
import app.download.schedule.ConcurrencyLimit;
import http.engine.request.HttpRequest;
import http.engine.request.HttpResponse;
import http.engine.request.ImmutableRequest;

public class HttpTaskCallbacks extends HttpRequest.ResultCallback {

    public final HttpDownloadTask task;

    public HttpTaskCallbacks(HttpDownloadTask task) {
        this.task = task;
    }

    @Override
    public void onResult(int executeId, ImmutableRequest rawRequest, HttpResponse response) {
        Trace.trace("DownloadImpl_Task_Http", "", "onSuccess");
        // The success code is wrapped in a ConcurrencyLimit and handed to onAttached along with
        // the task.
        HttpDownloadTask.getStateCallbacks(this.task).getSpeedCalculator()
            .onAttached(new ConcurrencyLimit(DownloadErrorCode.SUCCESS.value), this.task);
        // In both paths the report comes before finish.
        HttpDownloadTask.getFailureCallbacks(this.task).getDispatcher().finish(this.task);
    }

    @Override
    public void onError(int executeId, ImmutableRequest rawRequest, HttpResponse response,
                        Throwable throwable) {
        Trace.trace("DownloadImpl_Task_Http", "", "onFailure");

        // A resumable task is neither reported nor passed to finish here.
        if (!this.task.isResumable()) {
            HttpDownloadTask.getPauseCallbacks(this.task).getSpeedCalculator()
                .onException(DownloadErrorCode.EXECUTE_TASK_EXCEPTION, this.task, throwable);
            HttpDownloadTask.getCancelCallbacks(this.task).getDispatcher().finish(this.task);
        }
    }
}
