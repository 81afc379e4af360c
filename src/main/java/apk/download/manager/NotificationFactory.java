/*
 * Builds the notification for one APK task and supplies the id it is shown under. Tapping a
 * finished task opens the package installer on the downloaded file. Tapping any other task goes
 * through OpenActivity to the scheme built for OfflineVideoMgrActivity, with switch_tab set to app
 * and the task's package name. Downloading tasks show a progress bar and stay ongoing, while other
 * tasks also carry auto-cancel so a tap clears them.
 */
package apk.download.manager;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.tencent.videolite.android.component.literoute.OpenActivity;
import com.tencent.videolite.android.download.v2.dl.meta.DownloadStateV2;

import e.n.E.apk.api.DrawableIds;
import e.n.E.apk.manager.ApkNotificationProvider;
import e.n.E.apk.manager.ApkRecord;
import app.core.AppContext;
import app.route.UrlBuilder;
import net.telrador.ActionUtils;
import app.device.util.FileUtil;
import app.device.util.NotificationChannels;

import java.io.File;

/**
 * Apk 通知栏显示
 */
public class NotificationFactory implements ApkNotificationProvider {
    @Override
    public Notification buildNotification(ApkRecord task) {
        if (task == null) {
            return null;
        }

        int progress = 0;
        // With no known total size, progress stays 0, which avoids a division by zero. The
        // multiplication is done in long before dividing, so precision is kept: 2,500 of 10,000
        // bytes gives 250,000 / 10,000 = 25.
        if (task.params.totalFileSize() > 0) {
            progress = (int) (task.params.getDownloadedFileSize() * 100 / task.params.totalFileSize());
        }

        PendingIntent pendingIntent = null;

        if (DownloadStateV2.isDownloadFinished(task.state)) {
            // 直接安装
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(FileUtil.getUriForFile(AppContext.getContext(), new File(task.params.filePath())), "application/vnd.android" +
                    ".package-archive");
            // All finished tasks use request code 0, but their PendingIntents still differ because
            // the file URI is part of intent matching.
            pendingIntent = PendingIntent.getActivity(AppContext.getContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            UrlBuilder builder = ActionUtils.createSchemeRouter("OfflineVideoMgrActivity");
            builder.appendParam("switch_tab", "app");
            builder.appendParam("package_name", task.params.pkgName());
            String scheme = builder.getUrl();
            Intent intent = new Intent(AppContext.getContext(), OpenActivity.class);
            intent.putExtra("action_key", scheme);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // The target and missing data are the same for every task, so the request code comes
            // from the scheme to keep each package's PendingIntent apart. FLAG_UPDATE_CURRENT then
            // refreshes the extras of that package's PendingIntent only.
            pendingIntent = PendingIntent.getActivity(AppContext.getContext(), scheme.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(AppContext.getContext(), NotificationChannels.getDefaultChannelId());

        // Downloading shows a progress bar out of 100; a finished download shows the completion
        // text.
        if (DownloadStateV2.isDownloading(task.state)) {
            // 正在下载
            notificationBuilder.setContentTitle("\u6b63\u5728\u4e0b\u8f7d" + task.params.apkName())
                    .setProgress(100, progress, false);
        } else {
            // 停止
            notificationBuilder.setContentTitle(task.params.apkName());
            if (DownloadStateV2.isDownloadFinished(task.state)) {
                notificationBuilder.setContentText("\u4e0b\u8f7d\u5b8c\u6210 \u70b9\u51fb\u5b89\u88c5");
            }
        }

        Notification notification =
                notificationBuilder
                        .setSmallIcon(DrawableIds.logo_gray)
                        .setContentIntent(pendingIntent) // 设置PendingIntent
                        .build();

        // Plain assignment replaces any flags that build() set. A downloading notification is
        // ongoing only, so a tap does not remove it; other states add auto-cancel, so a tap
        // removes it.
        if (DownloadStateV2.isDownloading(task.state)) {
            notification.flags = Notification.FLAG_ONGOING_EVENT;
        } else {
            notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONGOING_EVENT;
        }

        return notification;
    }

    @Override
    public int getNotificationId(String key) {
        // An empty key maps to -1 and any other key to its hash code, so two keys with equal
        // hashes share one notification.
        if (TextUtils.isEmpty(key)) {
            return -1;
        }

        return key.hashCode();
    }
}
