/*
 * Applies HTTP download results to their records and broadcasts them through DownloadImpl.
 * finishTask and pauseTask look the task up in DownloadTaskRegistry by URL. They act only when it
 * is an HttpDownloadTask, then set the record's state and dispatch a state change. updateProgress
 * works on the record it is given and dispatches progress. Instances come from
 * HttpDownloadTaskFactory through getInstance.
 */
package app.download.http;

import android.text.TextUtils;

import com.tencent.videolite.android.download.meta.DownloadState;

import app.core.factory.ObjectFactory;
import app.download.impl.task.HttpTask;
import app.download.observer.DownloadImpl;
import app.download.record.DownloadRecord;
import app.download.request.DownloadTaskInfo;
import app.download.request.DownloadTaskRegistry;

public class HttpDownloadManager {

    public static HttpDownloadManager getInstance() {
        // Delegates to the factory's get(). HttpDownloadTaskFactory.create supplies a new manager
        // whenever one has to be built.
        return factory.get();
    }

    private static ObjectFactory<HttpDownloadManager> factory = new HttpDownloadTaskFactory();

    public HttpDownloadManager() {
    }

    public void finishTask(String url, String filePath) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        DownloadTaskInfo task = DownloadTaskRegistry.find(url);
        // An empty URL, an unknown URL or a task of another kind, such as a SystemDownloadTask, is
        // ignored silently and nothing is dispatched.
        if (task == null || !(task instanceof HttpDownloadTask)) {
            return;
        }

        DownloadRecord record = task.getRecord();
        // The record of an HttpDownloadTask is its HttpTask, so this cast holds after the
        // instanceof check.
        HttpTask info = (HttpTask) record;
        info.setState(DownloadState.FINISH);
        info.setFilePath(filePath);
        DownloadImpl.getInstance().dispatchStateChange(info.getUrl(), info.getState(), info);
    }

    public void pauseTask(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        DownloadTaskInfo task = DownloadTaskRegistry.find(url);
        if (task == null || !(task instanceof HttpDownloadTask)) {
            return;
        }

        DownloadRecord record = task.getRecord();
        HttpTask info = (HttpTask) record;
        DownloadState state = DownloadState.PAUSE;
        // The reason is written onto the PAUSE constant itself. 202 is the same reason
        // SystemDownloadObserver uses for a failed system download.
        state.reason = 202;
        info.setState(state);
        DownloadImpl.getInstance().dispatchStateChange(info.getUrl(), info.getState(), info);
    }

    public void updateProgress(long currentBytes, long totalBytes, DownloadRecord record) {
        // There is no registry lookup here, so the caller must pass an HttpTask or this cast
        // throws ClassCastException. Each call marks the record DOWNLOADING again.
        HttpTask info = (HttpTask) record;
        info.setState(DownloadState.DOWNLOADING);
        DownloadImpl.getInstance().dispatchProgressChange(record.getUrl(), currentBytes, totalBytes, record);
    }

}
