package app.core.lite.main.ui;

import com.tencent.videolite.android.ui.HomeActivity;

import account.unregister.UnregisterManager;
import app.label.view.LoadingDialogUtils;
import app.log.api.Logger2;
import toast.ui.ToastUtils;

/**
 * Home's account-unregister status: an account in its lock period (any status but 0) gets the
 * repeal-or-switch dialog. Switching account, or a repeal that went through, logs the user out
 * so that they log in again. The account server's answers arrive on the request's worker thread;
 * Home is updated on its main thread.
 */
public class PresenterCallback implements UnregisterManager.UnregisterCallback {
    public final HomeActivity activity;

    public PresenterCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStatusReceived(int status) {
        activity.runOnUiThread(() -> {
            LoadingDialogUtils.dismissLoadingSafely();
            if (status == 0 || activity.isFinishing()) {
                return;
            }
            activity.showAccountCancelledDialog();
        });
    }

    @Override
    public void onUnregisterResult(boolean isUnregister) {
        activity.runOnUiThread(() -> {
            LoadingDialogUtils.dismissLoadingSafely();
            // false: the repeal went through, the user is told to log in again.
            activity.logout(!isUnregister);
        });
    }

    @Override
    public void onCheckFailed(int code) {
        activity.runOnUiThread(LoadingDialogUtils::dismissLoadingSafely);
        activity.pendingLoginCheck = false; // Home checks again when it shows again
        Logger2.logInfo("HomeActivity", "unregister status check failed: " + code);
    }

    @Override
    public void onRepealFailed() {
        activity.runOnUiThread(() -> {
            LoadingDialogUtils.dismissLoadingSafely();
            if (activity.isFinishing()) {
                return;
            }
            ToastUtils.showTextDefault(activity, "撤回注销失败，请稍后重试");
        });
    }
}
