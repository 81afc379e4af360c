/*
 * Runs as an Android foreground service. On creation it posts a high-priority notification on the
 * live channel and calls startForeground; on destruction it removes that notification again.
 * Binding returns a bare Binder with no methods, and the memory callbacks only log.
 */
package com.tencent.kaibo.openlive.view;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import app.device.util.NotificationChannels;
import app.log.api.Logger2;
import app.res4.DrawableRes2;
import app.res4.StringResources;

/**
 * 前台服务，让 app 在用户未主动停止进程之前，尽可能不被系统紧急清理
 */
public class LiveForegroundService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        Logger2.logVerbose("LiveForegroundServiceModule", "onBind");
        // A plain Binder carries no interface, so clients can bind but cannot call anything
        // through it.
        return new Binder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger2.logVerbose("LiveForegroundServiceModule", "onCreate");
        showForegroundNotification();
    }

    @Override
    public void onDestroy() {
        // Removes the foreground notification before the base service teardown runs.
        cancelForegroundNotification();
        super.onDestroy();
        Logger2.logVerbose("LiveForegroundServiceModule", "onDestroy");
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Logger2.logInfo("LiveForegroundServiceModule", "onLowMemory");
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Logger2.logInfo("LiveForegroundServiceModule", "onTrimMemory");
    }

    public final void showForegroundNotification() {
        Logger2.logVerbose("LiveForegroundServiceModule", "showForegroundNotification");
        String channelId = NotificationChannels.getLiveChannelId();
        // The title is the app name followed directly by the running text, with no separator
        // between them.
        Notification notification = new NotificationCompat.Builder(this, channelId)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentTitle(String.format("%s%s", getString(StringResources.app_name), getString(StringResources.live_running)))
                .setContentText(getString(StringResources.live_broadcasting))
                .setSmallIcon(DrawableRes2.logo_gray)
                .build();
        // startForeground needs a non-zero id; this one identifies the notification while the
        // service stays in the foreground.
        startForeground(10000, notification);
    }

    /**
     * Passing true to stopForeground leaves the foreground state and also removes the notification
     * posted in showForegroundNotification.
     */
    public final void cancelForegroundNotification() {
        Logger2.logVerbose("LiveForegroundServiceModule", "cancelForegroundNotification");
        //取消前台通知
        stopForeground(true);
    }
}
