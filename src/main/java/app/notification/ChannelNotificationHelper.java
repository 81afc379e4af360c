/*
 * Posts one ongoing notification, optionally with a percentage progress bar, through the
 * NotificationManager set in init. init must run before showNotification, because both the notify
 * call and channel creation use that manager. Any failure while showing is caught and logged
 * rather than thrown. On Oreo and later, each show first recreates the shared channel as high
 * importance, silent, without vibration and hidden on the lock screen.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import app.log.api.Logger2;
import app.core.AppContext;
import app.network.AppUtils;
import app.network.DeviceUtil;

public class ChannelNotificationHelper extends NotificationHelper {

    @Override
    public void init(Context context) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public void showNotification(int iconId, int titleId, int progress) {
        try {
            String title = AppUtils.getString4(titleId);
            createChannel();

            Notification notification;
            NotificationCompat.Builder builder = new NotificationCompat.Builder(AppContext.getContext(), channelId);
            builder.setSmallIcon(iconId)
                    .setContentTitle(title)
                    .setTicker(title)
                    .setWhen(System.currentTimeMillis());

            // 进度为 -1 时不显示进度条
            if (progress != -1) {
                // The maximum is fixed at 100, so progress is read as a percentage; for example,
                // 40 fills 40% of the bar.
                builder.setProgress(100, progress, false);
            }

            notification = builder.build();

            notification.contentIntent = null;

            // This assigns the flags rather than OR-ing them in, so it replaces any flags that
            // build set and leaves only the ongoing flag.
            notification.flags = Notification.FLAG_ONGOING_EVENT;

            // Reusing the shared static id makes each call replace the earlier notification
            // instead of adding a new one.
            manager.notify(notificationId, notification);
        } catch (Throwable t) {
            Logger2.warnIfEnabled("CompatNotificationHelper", t.toString());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public final void createChannel() {
        // RequiresApi is only a lint hint and does not block older callers, so this runtime check
        // keeps the channel APIs from running below Oreo.
        if (!DeviceUtil.isOreoOrAbove()) {
            return;
        }

        NotificationChannel mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        // 设置此频道的通知可绕过请勿打扰模式
        mChannel.setBypassDnd(true);
        // 获取此频道是否可以绕过请勿打扰模式
        mChannel.canBypassDnd();
        // 设置通知出现时的震动（如果 android 设备支持的话）
        mChannel.setVibrationPattern(new long[]{0});
        mChannel.enableVibration(false);
        // 设置通知出现时无声音
        mChannel.setSound(null, null);
        // 设置锁屏界面上不显示这条通知
        mChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        // Creating a channel with an id that already exists does not reset settings the user
        // changed, so repeating this on every show is harmless.
        manager.createNotificationChannel(mChannel);
    }

}
