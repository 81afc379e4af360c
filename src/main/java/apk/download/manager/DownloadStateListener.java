/*
 * Turns dispatcher events into analytics reports through DownloadTracker. State changes are
 * reported directly with the task at hand. Key-only events (delete, pause change, start) first
 * look the record up through the API's registerCallback, and one of three callbacks reports from
 * the loaded record. The tracker's single state field remembers the last state seen, and that
 * value decides whether a download start is reported.
 */
package apk.download.manager;

import androidx.annotation.NonNull;

import com.tencent.videolite.android.download.v2.dl.meta.DownloadErrorCode;
import com.tencent.videolite.android.download.v2.dl.meta.DownloadStateV2;
import com.tencent.videolite.android.download.v2.dl.meta.DownloadV2Action;

import e.n.E.apk.manager.ApkManagerRegistry;
import e.n.E.apk.manager.ApkRecord;
import e.n.E.apk.manager.ApkRecordListener;
import download.core.params.DownloadResult;

/**
 * 下载状态监听
 */
public class DownloadStateListener extends ApkRecordListener {

    public final DownloadTracker tracker;

    public DownloadStateListener(DownloadTracker tracker, boolean uiThread) {
        super(uiThread);
        this.tracker = tracker;
    }

    @Override
    public void onDelete(String key) {
        super.onDelete(key);

        ApkManagerRegistry.getApi().registerCallback(key, new InstallCompleteCallback(this));
    }

    @Override
    public void onStateChanged(DownloadStateV2 state, DownloadErrorCode errorCode, @NonNull ApkRecord task) {
        super.onStateChanged(state, errorCode, task);

        // The start event is reported only on a move from QUEUE_WAITING into a downloading state,
        // so repeated downloading callbacks do not report it again. The checks read the previous
        // state, which is why setState runs after them. The stored state is one value for every
        // task, so the comparison is against whichever task changed last.
        if (DownloadStateV2.isDownloading(state)
                && DownloadStateV2.QUEUE_WAITING.equals(DownloadTracker.getState(tracker))) {
            // 开始下载
            DownloadTracker.reportTask(tracker, "apk_download_by_sdk", task);
        } else if (DownloadStateV2.isDownloadFinished(state)) {
            // 下载完成
            DownloadTracker.reportTask(tracker, "apk_download_complete", task);
        } else if (DownloadStateV2.isPausing(state)) {
            // 暂停
            DownloadTracker.reportTask(tracker, "apk_pause_download_by_sdk", task);
        } else if (DownloadStateV2.isError(state)) {
            // 错误
            DownloadTracker.reportTask(tracker, "apk_download_failed", task);
        }

        DownloadTracker.setState(tracker, state);
    }

    @Override
    public void onPauseChanged(String key, boolean isManual) {
        super.onPauseChanged(key, isManual);

        ApkManagerRegistry.getApi().registerCallback(key, new InstallLaunchCallback(this, isManual));
    }

    @Override
    public void onStart(String key) {
        super.onStart(key);

        ApkManagerRegistry.getApi().registerCallback(key, new PackageInstalledCallback(this));
    }

    @Override
    public void onProgress(String key, long downloadedSize, long speed, long totalSize) {
        super.onProgress(key, downloadedSize, speed, totalSize);

        // 查找任务数据
        ApkRecord record = (ApkRecord) DownloadTracker.getTasks(tracker).get(key.hashCode());
        // Only records already in the tracker's array, keyed by the key's hash code, are updated,
        // and unknown keys are ignored. Both the record and its params receive the new sizes.
        if (record == null) return;

        record.downloadedFileSize = downloadedSize;
        record.params.setDownloadedFileSize(downloadedSize);
        record.params.setTotalFileSize(totalSize);
    }

    @Override
    public void onActionResult(DownloadV2Action action, DownloadResult response, @NonNull ApkRecord task) {
        super.onActionResult(action, response, task);

        // Only a successful delete action is reported.
        if (DownloadV2Action.DELETE.equals(action) && response.success) {
            DownloadTracker.reportTask(tracker, "apk_download_delete_unfinished_task", task);
        }
    }
}
