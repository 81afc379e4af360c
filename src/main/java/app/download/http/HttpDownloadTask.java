/*
 * Runs one download over the app's HTTP engine for an HttpTask record. start checks the URL and
 * returns early when the finished file is already on disk. Otherwise it cancels this task's
 * earlier request and issues a GET. Progress and the result of that GET come back through
 * HttpDownloadProgressListener and HttpDownloadCallback, both bound to this task. The engine's
 * request id is kept so cancel can stop the request.
 */
package app.download.http;

import android.text.TextUtils;

import com.tencent.videolite.android.download.meta.DownloadState;

import app.device.util.FileUtil;
import app.error.DownloadStartCode;
import app.download.impl.task.HttpTask;
import app.download.observer.DownloadImpl;
import app.download.record.DownloadRecord;
import app.download.request.DownloadTaskInfo;
import app.download.util.DownloadUtils;
import app.trace.Trace;
import http.engine.HttpEngine;
import http.engine.request.HttpRequest;
import app.net.download.FileDownloadCall;

public class HttpDownloadTask extends DownloadTaskInfo {

    private static final String TAG = "DownloadImpl_Task_Http";

    private HttpTask info;

    /**
     * Id returned by the engine's execute(). 0 means this task has not issued a request yet.
     */
    private int requestId;

    public HttpDownloadTask(HttpTask task) {
        this.info = task;

        Trace.info(TAG, "", "system DownloadManager is enable");
    }

    public HttpTask getInfo() {
        return info;
    }

    @Override
    public DownloadRecord getRecord() {
        return info;
    }

    @Override
    public int start() {
        if (TextUtils.isEmpty(info.getUrl())) {
            return DownloadStartCode.INVALID_URL;
        }

        // Both conditions are needed. A FINISH record whose file is gone, or a file present for an
        // unfinished record, falls through to a fresh download.
        if (FileUtil.fileExists(info.getFilePath()) && info.getState() == DownloadState.FINISH) {
            Trace.info(TAG, "", "call start "+" finish");

            // Observers receive the FINISH state again even though no request is made.
            DownloadImpl.getInstance().dispatchStateChange(info.getUrl(), DownloadState.FINISH, info);
            return DownloadStartCode.SUCCESS;
        }

        Trace.info(TAG, "", "call start");

        // Keeps at most one live request per task, so a restart first cancels the previous one.
        if (requestId != 0) {
            cancel();
        }

        HttpRequest request = HttpEngine.newRequest(FileDownloadCall.class);
        request.setTag(info.getUrl());
        request.useGet();
        request.setBaseUrl(DownloadUtils.getSavePath(info));
        request.setProgressListener(new HttpDownloadProgressListener(this));
        request.setCallback(new HttpDownloadCallback(this));
        requestId = request.execute();

        return DownloadStartCode.SUCCESS;
    }

    public void cancel() {
        Trace.info(TAG, "", "call cancel");

        if (requestId != 0) {
            HttpEngine.cancel(requestId);
        }
    }

}
