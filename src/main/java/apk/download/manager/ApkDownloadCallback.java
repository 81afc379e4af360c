/*
 * Forwards the download engine's callbacks for APK tasks to ApkDispatcher, so every listener added
 * there sees state, progress and action results. It also starts installation by itself when a task
 * reaches FINISH and its params ask for the ALL install policy.
 */
package apk.download.manager;

import androidx.annotation.NonNull;

import com.tencent.videolite.android.apkmanager.api.ApkInstallPolicy;
import com.tencent.videolite.android.download.v2.dl.meta.DownloadErrorCode;
import com.tencent.videolite.android.download.v2.dl.meta.DownloadStateV2;
import com.tencent.videolite.android.download.v2.dl.meta.DownloadV2Action;

import e.n.E.apk.manager.ApkDispatcher;
import e.n.E.apk.manager.ApkRecord;
import download.core.controller.AbstractDownloadListener;
import download.core.params.DownloadResult;
import app.video.base.lib.module.download.record.model.DownloadRecord;

public class ApkDownloadCallback extends AbstractDownloadListener {
    public final ApkInstallerManager installer;

    public ApkDownloadCallback(ApkInstallerManager apkManager, boolean uiThread) {
        super(uiThread);
        installer = apkManager;
    }

    @Override
    public void onStateChanged(DownloadStateV2 state, DownloadErrorCode errorCode, @NonNull DownloadRecord record) {
        // 分发事件
        ApkDispatcher.getInstance().dispatchStateChanged(state, errorCode, record);

        // The record is cast to ApkRecord, so any record reaching this listener must be one or the
        // cast throws. Installation passes isManual false, which marks it as automatic in the
        // later launch-install report.
        if (state == DownloadStateV2.FINISH && ((ApkRecord) record).params.installPolicy() == ApkInstallPolicy.ALL) {
            installer.installApk(record.params.filePath(), record.key, false);
        }
    }

    @Override
    public void onProgress(String key, long downloadedSize, long speed, long totalSize) {
        // 分发事件
        ApkDispatcher.getInstance().dispatchProgress(key, downloadedSize, speed, totalSize);
    }

    @Override
    public void onActionResult(DownloadV2Action action, DownloadResult response, @NonNull DownloadRecord record) {
        // 分发事件
        ApkDispatcher.getInstance().dispatchAction(action, response, record);
    }
}
