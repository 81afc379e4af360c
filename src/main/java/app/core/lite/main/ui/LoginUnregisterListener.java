package app.core.lite.main.ui;

import com.tencent.kaibo.openlive.api.LiveUnregisterStatus;
import com.tencent.videolite.android.ui.HomeActivity;

import app.circle.request.CreatorManager;
import app.label.view.LoadingDialogUtils;
import app.live.callback2.UnregisterListener;
import app.log.api.Logger2;
import toast.ui.ToastUtils;

/**
 * Home's live-business login result. On success the anchor profile is fetched; an account that
 * is not in normal use is checked against the account server, which may show the
 * repeal-unregister dialog.
 */
public class LoginUnregisterListener implements UnregisterListener {
    public final HomeActivity activity;

    public LoginUnregisterListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnregistered(LiveUnregisterStatus status) {
        Logger2.logInfo("HomeActivity", "live login unregister status " + status);
        if (status == LiveUnregisterStatus.NORMAL) {
            return;
        }
        activity.notifyPresenter();
    }

    @Override
    public void onSuccess() {
        CreatorManager.getInstance().addAccountListener(activity.accountCallback);
        CreatorManager.getInstance().refreshAnchorInfo();
    }

    @Override
    public void onFailure(int errCode, String errMsg) {
        LoadingDialogUtils.dismissLoadingSafely();
        activity.pendingLoginCheck = false; // Home checks again when it shows again
        Logger2.logInfo("HomeActivity", "live login failed: " + errCode + " " + errMsg);
        if (activity.isFinishing()) {
            return;
        }
        ToastUtils.showTextDefault(activity, errMsg + "(" + errCode + ")");
    }
}
