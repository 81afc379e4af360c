/*
 * Acts as the APK manager API. At construction it registers for system package add, replace and
 * remove broadcasts, hooks ApkDownloadCallback into the download callback registry for
 * ApkDownloadParams, and adds DbCleanupListener to ApkDispatcher. An install request opens the
 * system package installer for a downloaded file, then dispatches a pause-changed event that says
 * whether the install was manual. Package broadcasts become dispatcher events keyed by package
 * name, and deleting or querying a task is handed to the callback registry.
 */
package apk.download.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.videolite.android.apkmanager.api.ApkDownloadParams;

import e.n.E.apk.manager.ApkDispatcher;
import e.n.E.apk.manager.ApkManagerApi;
import e.n.E.apk.manager.ApkRecordCallback;
import e.n.E.apk.manager.ApkRecordListener;
import app.core.AppContext;
import app.trace.Trace;
import download.module.CallbackRegistry;
import app.video.base.lib.module.download.record.listener.RecordListener;
import download.core.controller.AbstractDownloadListener;
import app.device.util.FileUtil;
import app.network.AppUtils2;
import app.network.DeviceUtil;
import app.network.ThreadUtils;

import java.io.File;

public class ApkInstallerManager implements ApkManagerApi {
    /**
     * Field initializers run before the constructor body, so both listeners exist by the time the
     * constructor registers them; each keeps a reference to this manager.
     */
    public AbstractDownloadListener downloadCallback = new ApkDownloadCallback(this, true);
    public ApkRecordListener cleanupListener = new DbCleanupListener(this, true);

    public ApkInstallerManager() {
        // 监听安装状态
        registerPackageReceiver();

        // 下载回调
        CallbackRegistry.getCallback(ApkDownloadParams.class)
                .registerListener(downloadCallback);
        // 添加数据清除
        ApkDispatcher.getInstance().addListener(cleanupListener);
    }

    @Override
    public void registerCallback(String key, ApkRecordCallback callback) {
        // Because of the cast, the callback must also be a RecordListener, or a ClassCastException
        // is thrown.
        CallbackRegistry.getCallback(ApkDownloadParams.class)
                .queryRecord(key, (RecordListener) callback);
    }

    public void installApk(String path, String key, boolean isManual) {
        // A null or empty path returns before any dispatch, so no pause-changed event is sent.
        if (TextUtils.isEmpty(path)) return;

        // Where DeviceUtil says a FileProvider is needed, the file is shared through a content URI
        // with read permission; otherwise AppUtils2 installs from the raw path. A missing file or
        // null context launches nothing, and any exception is printed and swallowed, yet the
        // dispatch below still runs in those cases.
        if (DeviceUtil.requiresFileProvider()) {
            final File apk = new File(path);
            if (apk.exists()) {
                Context context = AppContext.getContext();
                if (context != null) {
                    try {
                        AppUtils2.grantFilePermissions(apk);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // NEW_TASK is needed because the activity is started from the application
                        // context rather than from an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        Uri uri = FileUtil.getUriForFile(context, apk);
                        /* !!! 必须指定mime不能再调setData */
                        intent.setDataAndType(uri, "application/vnd.android.package-archive");
                        // The installer activity is started on the main thread through
                        // StartActivityTask.
                        ThreadUtils.runOnMainThread(new StartActivityTask(this, intent));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            AppUtils2.installApk(path);
        }

        // isManual is passed on so that DownloadStateListener's onPauseChanged can report either a
        // manual or an automatic launch-install event.
        ApkDispatcher.getInstance().dispatchPauseChanged(key, isManual);
    }

    @Override
    public void delete(String key) {
        // 删除callback
        CallbackRegistry.getCallback(ApkDownloadParams.class)
                .deleteTask(key);
    }

    @Override
    public void registerListener(ApkRecordListener listener) {
        ApkDispatcher.getInstance().addListener(listener);
    }

    /**
     * 注册应用安装、替换、卸载广播监听
     */
    public final void registerPackageReceiver() {
        // Package broadcasts carry a package: URI, so without this data scheme the filter would
        // match none of them.
        String tag = "package";
        PackageChangeReceiver packageEvent = new PackageChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme(tag);
        // A failed registration is only traced; the manager still finishes construction but
        // receives no package events.
        try {
            //注册接受系统安装、卸载广播通知的广播接收者
            AppContext.getContext().registerReceiver(packageEvent, filter);
        } catch (Exception e) {
            Trace.trace("ApkMgrImpl", "registerApkReceiver", Log.getStackTraceString(e));
        }
    }

    static class PackageChangeReceiver extends BroadcastReceiver {

        public PackageChangeReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Each branch takes the package name from the scheme-specific part of the data URI and
            // dispatches it as the event key. Broadcasts with no action or no data are ignored.
            if (intent.getAction() == null) {
                return;
            }

            if (intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)) {
                Uri uri = intent.getData();
                if (null != uri) {
                    String pkg = uri.getSchemeSpecificPart();
                    // 安装完成
                    ApkDispatcher.getInstance().dispatchStart(pkg);
                }
            } else if (intent.getAction().equals(Intent.ACTION_PACKAGE_REPLACED)) {
                Uri uri = intent.getData();
                if (null != uri) {
                    String pkg = uri.getSchemeSpecificPart();
                    // 替换完成
                    ApkDispatcher.getInstance().dispatchDelete(pkg);
                }
            } else if (intent.getAction().equals(Intent.ACTION_PACKAGE_REMOVED)) {
                Uri uri = intent.getData();
                if (null != uri) {
                    //卸载包名
                    String pkg = uri.getSchemeSpecificPart();
                    // 卸载完成
                    ApkDispatcher.getInstance().dispatchPause(pkg);
                }
            }
        }
    }
}
