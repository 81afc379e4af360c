/*
 * Keeps DownloadNotifier's notifications in step with dispatcher events. A downloading state posts
 * or refreshes a task's notification, and a finished state replaces it with the finished form. Any
 * other state, a start event, a delete event or a successful delete action removes it, and
 * progress events refresh only notifications already shown.
 */
package apk.download.manager;

import androidx.annotation.NonNull;

import com.tencent.videolite.android.download.v2.dl.meta.DownloadErrorCode;
import com.tencent.videolite.android.download.v2.dl.meta.DownloadStateV2;
import com.tencent.videolite.android.download.v2.dl.meta.DownloadV2Action;

import e.n.E.apk.manager.ApkRecord;
import e.n.E.apk.manager.ApkRecordListener;
import download.core.params.DownloadResult;

public class NotifierListener extends ApkRecordListener {

    public final DownloadNotifier notifier;

    public NotifierListener(DownloadNotifier notifier, boolean uiThread) {
        super(uiThread);
        this.notifier = notifier;
    }


    @Override
    public void onDelete(String key) {
        super.onDelete(key);

        DownloadNotifier.cancelByKey(notifier, key);
    }

    @Override
    public void onStateChanged(DownloadStateV2 state, DownloadErrorCode errorCode, @NonNull ApkRecord task) {
        super.onStateChanged(state, errorCode, task);

        if (DownloadStateV2.isDownloading(state)) {
            DownloadNotifier.notifyTask(notifier, task);
        } else if (DownloadStateV2.isDownloadFinished(state)) {
            // Cancelling first clears the ongoing progress notification and its array entry before
            // the finished one is posted under the same id.
            DownloadNotifier.cancelByKey(notifier, task.key);
            DownloadNotifier.notifyTask(notifier, task);
        } else {
            DownloadNotifier.cancelByKey(notifier, task.key);
        }
    }

    @Override
    public void onStart(String key) {
        super.onStart(key);

        DownloadNotifier.cancelByKey(notifier, key);
    }

    @Override
    public void onProgress(String key, long downloadedSize, long speed, long totalSize) {
        super.onProgress(key, downloadedSize, speed, totalSize);

        // 查找通知栏数据
        ApkRecord record = (ApkRecord) DownloadNotifier.getNotifications(notifier).get(key.hashCode());
        // The lookup uses key.hashCode(), which matches NotificationFactory's id for non-empty
        // keys, and a task with no notification yet is ignored. The stored record is updated in
        // place and reposted, so the bar follows the new sizes.
        if (record == null) return;

        record.downloadedFileSize = downloadedSize;
        record.params.setDownloadedFileSize(downloadedSize);
        record.params.setTotalFileSize(totalSize);

        DownloadNotifier.notifyTask(notifier, record);
    }

    @Override
    public void onActionResult(DownloadV2Action action, DownloadResult response, @NonNull ApkRecord task) {
        super.onActionResult(action, response, task);

        if (DownloadV2Action.DELETE.equals(action) && response.success) {
            if (task != null) {
                DownloadNotifier.cancelByKey(notifier, task.key);
            }
        }
    }
}
