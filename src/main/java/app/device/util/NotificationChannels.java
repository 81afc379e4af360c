/*
 * Registers three Android O notification channels (default, download and live) and hands their ids
 * to callers. createChannels runs under the class lock, fills each empty id field and registers a
 * matching channel through createChannel2. On O and later the getters call it lazily when a field
 * is still empty, so the channels are registered before an id is returned. Below O no channel is
 * created, and the getters return the fields as they stand, which may be null.
 */
package app.device.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.core.AppContext;
import app.trace.Trace;

public class NotificationChannels {
  public static volatile String defaultChannelId;

  public static volatile String downloadChannelId;

  public static volatile String liveChannelId;

  /**
   * 创建通知渠道
   */
  @RequiresApi(Build.VERSION_CODES.O)
  public synchronized static void createChannels(@NonNull Context appContext) {

    // Each id is assigned before its channel is registered, so a repeat call skips a channel
    // already handled even if its registration was only logged as failing.
    if (TextUtils.isEmpty(defaultChannelId)) {
      defaultChannelId = "videolite-channel";
      createChannel2(appContext,
          defaultChannelId,
          "示例应用",
          null,
          NotificationManager.IMPORTANCE_HIGH);
    }
    if (TextUtils.isEmpty(downloadChannelId)) {
      downloadChannelId = "videolite-download";
      createChannel2(appContext,
          downloadChannelId,
          "示例应用-下载",
          null,
          NotificationManager.IMPORTANCE_LOW);
    }
    if (TextUtils.isEmpty(liveChannelId)) {
      liveChannelId = "videolite-live";
      createChannel2(appContext,
          liveChannelId,
          "示例应用-直播",
          null,
          NotificationManager.IMPORTANCE_DEFAULT);
    }
  }

  public static String getLiveChannelId() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      if (TextUtils.isEmpty(liveChannelId)) {
        createChannels(AppContext.getContext());
      }
    }
    return liveChannelId;
  }

  /**
   * 创建消息通道
   */
  @RequiresApi(Build.VERSION_CODES.O)
  public static void createChannel2(@NonNull Context appContext,
                                    @NonNull String channelId,
                                    @NonNull String channelName,
                                    @Nullable String groupId,
                                    int importance) {
    NotificationChannel chan = new NotificationChannel(channelId,
        channelName,
        importance);
    // Vibration and sound are both switched off, so posts on these channels make no sound or
    // vibration whatever their importance.
    chan.setVibrationPattern(new long[]{0});
    chan.enableVibration(false);
    chan.setGroup(groupId);
    chan.setSound(null, null);//通知不再响声音
    // lockscreen secret
    chan.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
    NotificationManager notificationManager
        = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
    // Without a NotificationManager, registration is skipped silently; errors from
    // createNotificationChannel are traced, not thrown.
    if (notificationManager != null) {
      try {
        notificationManager.createNotificationChannel(chan);
      } catch (Exception e) {
        Trace.traceIllegal("NotificationChannelUtils", "", "createChannel()", e);
      }
    }
  }

  /**
   * 获取默认通道id
   */
  public static String getDefaultChannelId() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // This lazy check tests downloadChannelId, while defaultChannelId is the value returned;
      // createChannels fills both in the same call.
      if (TextUtils.isEmpty(downloadChannelId)) {
        createChannels(AppContext.getContext());
      }
    }
    return defaultChannelId;
  }
}
