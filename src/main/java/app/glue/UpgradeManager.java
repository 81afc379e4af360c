/*
 * Drives the app's upgrade prompt. checkUpgrade gets upgrade info either from the cached last
 * successful result or from a fresh UpgradeModule check. showUpgradeDialog then publishes whether
 * a new version exists and asks needsUpgrade whether to prompt; if so, it shows the dialog on the
 * main thread. The static upgrading flag is set when a check begins. It is cleared when the flow
 * ends without a dialog or the user leaves a non-forced dialog, and the no-new-version callback
 * runs on the main thread at those same points.
 */
package app.glue;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.videolite.android.component.upgrade.constants.Status;
import com.tencent.videolivekaibo.R;

import e.n.E.a.g.a.config.BusinessConfigKeys;
import app.download.DownloadServiceHolder;
import app.network.ThreadUtils;
import app.res.drawable.UpgradeConstants;
import app.trace.Trace;
import org.greenrobot.eventbus.EventBus;
import toast.ui.ToastUtils;
import upgrade.UpgradeModule;
import upgrade.model.UpgradeInfo;

/**
 * App相关的升级调用
 */
public class UpgradeManager {

    private static final String TAG = UpgradeConstants.TAG;

    /**
     * True from checkUpgrade until the flow ends. A forced-update dialog keeps it true after the
     * user confirms.
     */
    private static boolean upgrading = false;

    /**
     * Last successful result. Later checks in this process reuse it, so the network check runs
     * only until one succeeds.
     */
    private static volatile UpgradeInfo cachedInfo = null;

    public static boolean isUpgrading() {
        return upgrading;
    }

    public static void checkUpgrade(@NonNull final Context context, final Runnable onDevNoNewVersionCallback) {
        upgrading = true;

        final UpgradeInfo cached = cachedInfo;
        if (cached == null) {
            UpgradeModule.checkUpgrade(info -> {
                if (info != null && info.getStatus() == Status.SUCCESS) {
                    // Unsuccessful results are not cached, so the next checkUpgrade queries again.
                    cachedInfo = info;
                }
                showUpgradeDialog(context, info, onDevNoNewVersionCallback);
            }, 2);
        } else {
            showUpgradeDialog(context, cached, onDevNoNewVersionCallback);
        }
    }

    public static void showUpgradeDialog(@NonNull final Context context, @NonNull final UpgradeInfo info,
            final Runnable onDevNoNewVersionCallback) {

        // The event is posted and the red-dot flag updated before the prompt decision. Subscribers
        // therefore learn about a new version even when no dialog appears.
        UpgradeModule.UpgradeDialogOption option = new UpgradeModule.UpgradeDialogOption(info.hasNewVersion());
        EventBus.getDefault().post(option);

        BusinessConfigKeys.aboutVersionRedDotShow.set(Boolean.valueOf(info.hasNewVersion()));

        if (!needsUpgrade(info)) {
            upgrading = false;
            ThreadUtils.runOnMainThread(onDevNoNewVersionCallback);
            return;
        }

        final DialogInterface.OnClickListener listener = (dialog, which) -> {
            if (which == DialogInterface.BUTTON_NEGATIVE) {
                dialog.dismiss();
                upgrading = false;
                ThreadUtils.runOnMainThread(onDevNoNewVersionCallback);
            } else if (which == DialogInterface.BUTTON_POSITIVE) {
                // While the package at this URL is already downloading, confirming only shows a
                // toast and the dialog stays open.
                if (DownloadServiceHolder.getService().isDownloading(info.getUrl())) {
                    ToastUtils.showText(context,
                            context.getResources().getString(R.string.sk));
                } else {
                    Trace.info(TAG, "", info.toString());
                    UpgradeModule.dispatchResult(info);

                    // A forced update keeps the dialog open and the flag set after dispatching.
                    // Only a non-forced update ends the flow here.
                    if (!info.isForceUpdate()) {
                        dialog.dismiss();
                        upgrading = false;
                        ThreadUtils.runOnMainThread(onDevNoNewVersionCallback);
                    }
                }
            }
        };

        ThreadUtils.runOnMainThread(() -> {
            Trace.info(TAG, "", "" + info);
            // The version is saved as shown before the dialog appears. needsUpgrade therefore
            // suppresses a later prompt for the same version unless it is forced.
            BusinessConfigKeys.upgradeShownLatestVersion.set(info.getVersion());
            UpgradeModule.showUpgradeDialog(context, info, listener);
        });
    }

    /**
     * 即使有可用的升级，如果是相同版本已经提示过并且不是强制升级，就不再提示
     */
    public static boolean needsUpgrade(UpgradeInfo info) {

        // Each rejection is logged. Missing or unsuccessful info never leads to a prompt.
        if (info == null || info.getStatus() != Status.SUCCESS) {
            Trace.info(TAG, "", "request upgrade info fail, " + info);
            return false;
        }

        if (!info.hasNewVersion()) {
            Trace.info(TAG, "", "has new version = false");
            return false;
        }

        // No prompt is shown while the upgrade package is already downloading.
        if (DownloadServiceHolder.getService().isDownloading(info.getUrl())) {
            Trace.info(TAG, "", "upgrade pkd downloading, " + info);
            return false;
        }

        String latestVersion = BusinessConfigKeys.upgradeShownLatestVersion.get();
        Trace.info(TAG, "", latestVersion + ", " + info.getVersion() + ", force update = " + info.isForceUpdate());
        // For example, last shown 2.0 and offered 2.0 non-forced gives false. Offered 2.0 forced,
        // or 2.1, gives true.
        return !TextUtils.equals(latestVersion, info.getVersion()) || info.isForceUpdate();
    }

}
