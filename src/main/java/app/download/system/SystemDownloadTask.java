/*
 * Runs a download through the Android system DownloadManager for a SystemTask record. start first
 * checks that the system downloads provider is usable and skips a record that is already
 * downloading. A WIFI_ONLY record is paused when the device is off Wi‑Fi. Otherwise start removes
 * this task's earlier system download and enqueues a new request. The SystemDownloadObserver
 * receives the download id after enqueueing and reports progress and state, and cancel removes the
 * download and unregisters that observer. The save destination is chosen by a static configurator
 * that depends on the Android version.
 */
package app.download.system;

import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.tencent.videolite.android.download.meta.DownloadState;
import com.tencent.videolite.android.download.meta.Level;

import java.io.File;

import app.core.AppContext;
import app.network.NetworkUtils;
import app.error.DownloadStartCode;
import app.download.impl.task.SystemTask;
import app.download.observer.DownloadImpl;
import app.download.record.DownloadRecord;
import app.download.request.DownloadTaskInfo;
import app.download.util.DownloadUtils;
import app.trace.Trace;
import thread.ThreadPools;

public class SystemDownloadTask extends DownloadTaskInfo {

    private static final String TAG = "DownloadImpl_Task_System";

    /**
     * Set once in the static block at the end of the class. startDownload relies on it being
     * non-null.
     */
    private static RequestConfigurator configurator;

    private SystemTask info;
    /**
     * Id returned by enqueue. It is 0 until the first successful start, and start uses it to
     * detect an earlier download to remove.
     */
    private long downloadId;
    private DownloadManagerWrapper downloadManager;
    private SystemDownloadObserver observer;

    public SystemDownloadTask(SystemTask info) {
        this.info = info;

        DownloadManager downloadManager = (DownloadManager)
                AppContext.getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        // getSystemService may return null. In that case the wrapper stays null, and
        // isSystemDownloadEnabled reports false for this task's whole life.
        if (downloadManager != null) {
            this.downloadManager = new DownloadManagerWrapper(downloadManager);
        }

        // If the check fails here, observer stays null for this task's life. A later successful
        // start would then enqueue without any progress or state callbacks.
        if (isSystemDownloadEnabled()) {
            observer = new SystemDownloadObserver(this, new Handler(ThreadPools.getInstance().getLooper()));
        }

        Trace.info(TAG, "", "system DownloadManager is enable");
    }

    @Override
    public DownloadRecord getRecord() {
        return info;
    }

    @Override
    public int start() {

        Trace.info(TAG, "", "call start");

        if (!isSystemDownloadEnabled()) {
            return DownloadStartCode.FAILED;
        }

        // A running download is left alone and reported as success, so repeated start calls don't
        // enqueue duplicates.
        if (info.getState() == DownloadState.DOWNLOADING) {
            Trace.info(TAG, "", "is downloading ignore");
            return DownloadStartCode.SUCCESS;
        }

        // Off Wi‑Fi, a WIFI_ONLY record is paused with reason 201, and start still returns
        // SUCCESS. The request itself allows mobile networks, so the Wi‑Fi rule is enforced only
        // here, at start time.
        if ((info.getLevel() == Level.WIFI_ONLY) && !NetworkUtils.isWifi()) {
            Trace.info(TAG, "", "level is wifi, but current apn not match");
            DownloadState state = DownloadState.PAUSE;
            state.reason = 201;
            info.setState(state);
            DownloadImpl.getInstance().dispatchStateChange(info.getUrl(), state, info);
            return DownloadStartCode.SUCCESS;
        }

        // A restart removes the previous system download and unregisters the observer. A new id is
        // then enqueued and the observer registered again.
        if (downloadId != 0) {
            Trace.info(TAG, "", "task is exist, cancel : " + getRecord());
            cancel();
        }

        if (startDownload()) {
            Trace.info(TAG, "", "start success");
            return DownloadStartCode.SUCCESS;
        }

        Trace.info(TAG, "", "start failed");
        return DownloadStartCode.FAILED;

    }

    /**
     * Usable means a DownloadManager was obtained and com.android.providers.downloads is in none
     * of the three disabled states; the default and enabled states pass. Any exception, such as
     * the package being absent, counts as unusable.
     */
    private boolean isSystemDownloadEnabled() {

        if (downloadManager == null) {
            Trace.info(TAG, "", "getDownloadManager null");
            return false;
        }

        try {
            int enable = AppContext.getContext().getPackageManager()
                    .getApplicationEnabledSetting("com.android.providers.downloads");
            if (enable == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    || enable == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                    || enable == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
                Trace.info(TAG, "", "system DownloadManager is not enable");
                return false;
            }
        } catch (Exception e) {
            Trace.info(TAG, "", "check download error : " + e.getMessage());
            return false;
        }

        return true;
    }

    public void cancel() {
        Trace.info(TAG, "", "call cancel");

        // Returns without removing the download or unregistering the observer when system download
        // is unusable.
        if (!isSystemDownloadEnabled()) {
            return;
        }

        try {
            // Removal errors are logged, and the observer is unregistered either way.
            downloadManager.remove(downloadId);
        } catch (Exception e) {
            Trace.error(TAG, "", "cancel error : " + e.getMessage());
        }
        closeObserver();
    }

    public void closeObserver() {
        Trace.info(TAG, "", "call close");

        if (observer != null) {
            observer.unregister();
        }
    }

    public DownloadManagerWrapper getDownloadManager() {
        return downloadManager;
    }

    private boolean startDownload() {

        boolean success = false;

        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(info.getUrl()));

            // Both mobile and Wi‑Fi are allowed, and the notification is hidden, so the system
            // shows no download notification.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);

            // Sets the destination file using the version-specific configurator chosen in the
            // static block.
            configurator.configure(info, request);

            // The device-idle and charging requirements exist only from Android N (API 24). Both
            // are switched off so neither condition holds the download back.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                request.setRequiresDeviceIdle(false);
                request.setRequiresCharging(false);
            }

            // The id is stored before the observer receives it and registers. Otherwise the
            // observer's first onChange would be discarded as invalid.
            this.downloadId = downloadManager.enqueue(request);

            if (observer != null) {
                observer.setDownloadId(downloadId);
                observer.register();
            }

            success = true;
        } catch (Exception e) {
            // Any failure, such as Request rejecting the parsed URI or the destination, yields
            // false, and start then reports FAILED.
            Trace.error(TAG, "", "startInner error : " + e.getMessage());
        }

        return success;
    }

    /**
     * Strategy that decides where the system download is saved.
     */
    interface RequestConfigurator {
        void configure(@NonNull SystemTask info, @NonNull DownloadManager.Request request);
    }

    /**
     * Saves to the exact path from DownloadUtils.getSavePath, given as a file URI.
     */
    static class FileUriConfigurer implements RequestConfigurator {

        @Override
        public void configure(@NonNull SystemTask info, @NonNull DownloadManager.Request request) {
            request.setDestinationUri(Uri.fromFile(new File(DownloadUtils.getSavePath(info))));
        }
    }

    /**
     * Saves under the app's external files Downloads directory, using the name from
     * DownloadUtils.getFileName.
     */
    static class ExternalFilesDirConfigurer implements RequestConfigurator {

        @Override
        public void configure(@NonNull SystemTask info, @NonNull DownloadManager.Request request) {
            request.setDestinationInExternalFilesDir(AppContext.getContext(),
                    Environment.DIRECTORY_DOWNLOADS, DownloadUtils.getFileName(info));
        }
    }

    static {
        // Android KitKat (API 19) and older use the app's external files directory. Newer versions
        // use the file URI of the save path.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            configurator = new ExternalFilesDirConfigurer();
        } else {
            configurator = new FileUriConfigurer();
        }
    }

}
