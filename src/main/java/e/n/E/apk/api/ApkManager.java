/*
 * Holds one process-wide lifecycle listener and wires up the APK download stack in a single static
 * register call. register first binds ApkDownloadParams to an ApkDownloadDb in DownloadModule. It
 * then fills ApkManagerRegistry with the installer, notification and stats implementations, and
 * only after that initializes the DownloadNotifier and DownloadTracker singletons.
 */
package e.n.E.apk.api;

import com.tencent.videolite.android.apkmanager.api.ApkDownloadParams;

import apk.download.manager.ApkDownloadDb;
import apk.download.manager.ApkInstallerManager;
import apk.download.manager.DownloadNotifier;
import apk.download.manager.DownloadTracker;
import apk.download.manager.NotificationFactory;
import apk.download.manager.StatsReporter;
import e.n.E.apk.manager.ApkManagerRegistry;
import download.module.DownloadModule;

public class ApkManager {

    /**
     * Starts as the do-nothing adapter and setListener refuses null, so a caller that assigns only
     * through setListener always reads back a non-null listener.
     */
    public static ApkLifecycleListener listener = new ApkLifecycleListener.ApkLifecycleAdapter();

    public static void register(){
        // 注册apk下载的record管理
        DownloadModule.registerTask(ApkDownloadParams.class,new ApkDownloadDb());
        // 注册了Apk管理的真正api
        ApkManagerRegistry.setApi(new ApkInstallerManager());
        // 注册自定义通知
        ApkManagerRegistry.setNotifier(new NotificationFactory());
        // 注册统计
        ApkManagerRegistry.setReporter(new StatsReporter());


        DownloadNotifier.getInstance().init();
        // 监听事件
        DownloadTracker.getInstance().init();
    }


    public static void setListener(ApkLifecycleListener listener) {
        // A null argument is silently ignored and the previous listener stays in place.
        if (listener != null) {
            ApkManager.listener = listener;
        }
    }

    public static ApkLifecycleListener getListener() {
        return listener;
    }
}
