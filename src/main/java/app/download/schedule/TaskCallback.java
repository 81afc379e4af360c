/*
 * Receives task lifecycle hooks from DownloadTask; each method has an empty body, so a subclass
 * overrides only the events it needs.
 */
package app.download.schedule;

import androidx.annotation.Nullable;

import com.tencent.videolite.android.download.v2.dl.meta.DownloadErrorCode;

/**
 * 透出下载状态
 */
public abstract class TaskCallback {

    /**
     * Shared default instance, a DefaultTaskCallback, which ignores every event.
     */
    public static TaskCallback TaskCallback = new DefaultTaskCallback();

    public void onStarted(DownloadTask task) {
    }

    public void onAttached(ConcurrencyLimit limit, DownloadTask task) {
    }

    public void onProgress(long downloaded, long total, long speed, DownloadTask task) {
    }

    public void onError(DownloadErrorCode errorCode, @Nullable DownloadTask task) {
    }

    /**
     * DownloadTask passes a null throwable when the download URL is empty, so overrides must
     * accept null here.
     */
    public void onException(DownloadErrorCode errorCode, DownloadTask task, Throwable throwable) {
    }

    public void onFailed(DownloadErrorCode errorCode, @Nullable DownloadTask task) {
    }

    public void onPaused(DownloadTask task) {
    }

    public void onFinished(DownloadTask task) {
    }
}
