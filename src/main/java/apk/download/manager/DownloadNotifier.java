/*
 * Shows and clears one system notification per APK task, taking ids and content from the notifier
 * provider in ApkManagerRegistry. init must run before showNotification, because it fetches the
 * NotificationManager and registers the NotifierListener that drives the other calls. Each shown
 * record is kept in a SparseArray under its notification id, so progress updates can find and
 * refresh it.
 */
package apk.download.manager;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.util.SparseArray;

import e.n.E.apk.manager.ApkManagerRegistry;
import e.n.E.apk.manager.ApkRecord;
import e.n.E.apk.manager.ApkRecordListener;
import app.core.AppContext;
import app.core.factory.ObjectFactory;

/**
 * 下载任务通知栏管理
 */
public class DownloadNotifier {
    /**
     * getInstance goes through this holder; NotifierFactory builds a new DownloadNotifier on each
     * create call.
     */
    public static ObjectFactory<DownloadNotifier> holder = new NotifierFactory();

    /**
     * 通知栏实现
     */
    public NotificationManager notificationManager;
    /**
     * 通知栏展示数据
     */
    public SparseArray<ApkRecord> notifications = new SparseArray<>();

    public ApkRecordListener listener = new NotifierListener(this, true);

    public static DownloadNotifier getInstance() {
        return holder.get();
    }

    public DownloadNotifier() {
    }



    public void init() {
        notificationManager = (NotificationManager) AppContext.getContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);

        ApkManagerRegistry.getApi().registerListener(listener);
    }

    public static void notifyTask(DownloadNotifier notifier, ApkRecord task) {
        // 显示的通知栏
        notifier.showNotification(task);
    }

    public final void showNotification(ApkRecord task) {
        // With NotificationFactory as the provider, the id is the key's hash code, the same value
        // NotifierListener uses to look up a record on progress.
        int id = ApkManagerRegistry.getNotifier().getNotificationId(task.key);

        Notification notification = ApkManagerRegistry.getNotifier().buildNotification(task);
        // A null notification leaves both the system tray and the array untouched.
        if (notification == null) return;

        notificationManager.notify(id, notification);
        notifications.put(id, task);
    }

    public static void cancelByKey(DownloadNotifier notifier, String key) {
        notifier.cancelNotification(key);
    }

    public final void cancelNotification(String key) {
        int id = ApkManagerRegistry.getNotifier().getNotificationId(key);
        // The null check allows cancelling before init; the array entry is removed either way.
        if (notificationManager != null) {
            notificationManager.cancel(id);
        }

        notifications.remove(id);
    }

    public static SparseArray getNotifications(DownloadNotifier notifier) {
        return notifier.notifications;
    }
}
