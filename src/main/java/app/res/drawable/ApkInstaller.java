/*
 * Drives the app-upgrade download and install. startDownload registers a DownloadCallback for the
 * upgrade URL, starts a DownloadRequest and toasts either a downloading tip or a failure message.
 * The callback later hands the finished file to Md5CheckTask, which calls install. installApk
 * either delegates to AppUtils2 or launches an ACTION_VIEW intent for a content URI on the main
 * thread.
 */
package app.res.drawable;

import android.content.Intent;
import android.text.TextUtils;

import com.tencent.videolite.android.basicapi.BasicApplication;
import com.tencent.videolite.android.download.meta.Level;

import e.n.E.a.g.a.config.BusinessConfigKeys;
import app.core.AppContext;
import app.device.util.FileUtil;
import app.device.util.NotificationHelper;
import app.download.DownloadServiceHolder;
import app.download.request.DownloadRequest;
import app.error.DownloadStartCode;
import app.lifecycle.AppLifecycle;
import app.network.AppUtils2;
import app.network.DeviceUtil;
import app.network.ThreadUtils;
import app.notification.NotificationHelper2;
import app.trace.Trace;
import toast.ui.ToastUtils;
import upgrade.model.UpgradeInfo;

import java.io.File;

public class ApkInstaller {

    /**
     * Alias for installApk, called by Md5CheckTask once the hash matches.
     */
    public static void install(String filePath) {
        installApk(filePath);
    }

    public static void installApk(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        // When requiresFileProvider is false, AppUtils2 installs straight from the path and the
        // content-URI branch is skipped.
        if (!DeviceUtil.requiresFileProvider()) {
            AppUtils2.installApk(filePath);
            return;
        }
        File file = new File(filePath);
        // A missing file or a null AppContext does nothing. Any exception while building the
        // intent is only printed, so callers get no failure signal.
        if (file.exists() && AppContext.getInstance() != null) {
            try {
                AppUtils2.grantFilePermissions(file);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // FLAG_GRANT_READ_URI_PERMISSION lets the activity that handles the APK type read
                // the content URI from FileUtil.getUriForFile.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(FileUtil.getUriForFile(AppContext.getInstance(), file), "application/vnd.android.package-archive");
                ThreadUtils.runOnMainThread(new StartActivityTask(intent));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void startDownload(UpgradeInfo info) {
        int appIcon = DrawableIds.ic_launcher;
        int appName = StringIds.app_name;
        int updateFail = StringIds.update_fail;
        int notEnoughTips = StringIds.not_enough_storage_tips;
        NotificationHelper2 notifier = new NotificationHelper2();
        notifier.init(BasicApplication.getApplication());
        // Progress notifications are enabled only when the appDownloadNotificationOpen config is
        // on and the notification status query returns code 1.
        boolean progress = BusinessConfigKeys.appDownloadNotificationOpen.get()
                && NotificationHelper.queryNotificationStatus().code == 1;
        DownloadCallback callback = new DownloadCallback(notifier, info, progress, appIcon, appName);
        Trace.trace(UpgradeConstants.TAG, "", "call download");
        // The listener is added before start() and removed again below if the start fails. On
        // success, DownloadCallback removes itself when the download finishes.
        DownloadServiceHolder.getService().addListener(info.getUrl(), callback);
        DownloadRequest request = DownloadServiceHolder.getService().createRequest(info.getUrl());
        // Worked size example for the conversion below: an upgrade size of 25 becomes 25 ×
        // 1,048,576 = 26,214,400 bytes.
        request.setLevel(Level.ALL);
        // file size is given in MB
        request.setSize(info.getFileSize() * 1048576L);
        int ret = request.start();
        // Any non-success code toasts update_fail on the top activity, except NOT_ENOUGH_STORAGE,
        // which toasts the storage tip instead.
        if (ret != DownloadStartCode.SUCCESS) {
            String tips = AppLifecycle.getTopActivity().getResources().getString(updateFail);
            if (ret == DownloadStartCode.NOT_ENOUGH_STORAGE) {
                tips = AppLifecycle.getTopActivity().getResources().getString(notEnoughTips);
            }
            Trace.trace(UpgradeConstants.TAG, "", "call download fail");
            ToastUtils.showText(AppLifecycle.getTopActivity(), tips);
            DownloadServiceHolder.getService().removeListener(info.getUrl(), callback);
        } else {
            ToastUtils.showText(AppContext.getInstance(), AppContext.getInstance().getResources().getString(StringIds.update_downloading_tips));
        }
    }
}
