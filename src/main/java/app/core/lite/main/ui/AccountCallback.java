package app.core.lite.main.ui;

import android.content.Intent;

import com.tencent.videolite.android.account.wrapper.LiveAccount;
import com.tencent.videolite.android.ui.HomeActivity;
import com.tencent.videolite.android.ui.PermissionsActivity;

import app.circle.request.CreatorManager;
import app.label.view.LoadingDialogUtils;
import app.live.callback2.ResultCallback;
import app.log.api.Logger2;
import toast.ui.ToastUtils;

/**
 * Home's anchor-profile result: once the profile is in, Home leads on to the permission page and
 * from there to the prepare page. It listens for one refresh only.
 */
public class AccountCallback implements ResultCallback<LiveAccount> {
    public final HomeActivity activity;

    public AccountCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LiveAccount account) {
        CreatorManager.getInstance().removeAccountListener(this);
        LoadingDialogUtils.dismissLoadingSafely();
        activity.pendingLoginCheck = false; // Home checks again when it shows again
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.startActivity(new Intent(activity, PermissionsActivity.class));
    }

    @Override
    public void onFailure(int code, String msg) {
        CreatorManager.getInstance().removeAccountListener(this);
        LoadingDialogUtils.dismissLoadingSafely();
        activity.pendingLoginCheck = false; // Home checks again when it shows again
        Logger2.logInfo("HomeActivity", "refreshAnchorInfo failed: " + code + " " + msg);
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        ToastUtils.showTextDefault(activity, msg + "(" + code + ")");
    }
}
