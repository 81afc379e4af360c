/*
 * Listens to the upgrade download for one URL. When enabled, it mirrors progress into a
 * notification. It clears that notification when the download pauses, waits or finishes. On finish
 * it hands the downloaded file to Md5CheckTask on a ThreadManager worker, then unregisters itself
 * from the download service.
 */
package app.res.drawable;

import androidx.annotation.NonNull;

import com.tencent.qqlive.utils.ThreadManager;
import com.tencent.videolite.android.download.meta.DownloadState;

import app.download.DownloadServiceHolder;
import app.download.listener.DownloadListener;
import app.download.record.DownloadRecord;
import app.network.AppUtils;
import app.notification.NotificationHelper2;
import app.trace.Trace;
import upgrade.model.UpgradeInfo;

import java.io.File;

public final class DownloadCallback implements DownloadListener {
    public final NotificationHelper2 notifier;
    public final UpgradeInfo info;
    /**
     * Set at construction by ApkInstaller.startDownload. When false, onProgress computes the
     * percentage but shows nothing.
     */
    public final boolean notifyProgress;
    public final int iconRes;
    public final int appNameRes;

    public DownloadCallback(NotificationHelper2 notifier, UpgradeInfo info, boolean notifyProgress, int icon, int appName) {
        this.notifier = notifier;
        this.info = info;
        this.notifyProgress = notifyProgress;
        iconRes = icon;
        appNameRes = appName;
    }

    /**
     * Only FINISH does real work. An empty file path skips the MD5 check and install, but the
     * listener is still removed, so it gets no further events.
     */
    @Override
    public void onStateChanged(@NonNull DownloadState state, DownloadRecord listener) {
        switch (state) {
            case FINISH:
                Trace.trace(UpgradeConstants.TAG, "", "download callback finish");
                notifier.cancel();
                if (!AppUtils.isEmptyString(listener.getFilePath())) {
                    File file = new File(listener.getFilePath());
                    // MD5 check and install run off the calling thread
                    ThreadManager.getInstance().execute(new Md5CheckTask(this, file, listener));
                }
                DownloadServiceHolder.getService().removeListener(info.getUrl(), this);
                break;
            case PAUSE:
            case WAITING:
                notifier.cancel();
                break;
            case DOWNLOADING:
                Trace.trace(UpgradeConstants.TAG, "", "download callback downloading");
                break;
            default:
                break;
        }
    }

    /**
     * The percentage is truncated toward zero, e.g. 512 of 2048 bytes gives 0.25 × 100 = 25. With
     * total 0, the float division yields NaN or Infinity, which the int cast turns into 0 or
     * Integer.MAX_VALUE.
     */
    @Override
    public void onProgress(long current, long total, DownloadRecord listener) {
        int progress = (int) (((float)current / total) * 100);
        if (notifyProgress) {
            notifier.showProgress(iconRes, appNameRes, progress);
        }
    }
}
