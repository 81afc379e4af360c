/*
 * Reacts to account deregistration on behalf of `SettingActivity`, and also receives live login
 * callbacks. Any status other than `NORMAL` shows a success toast and logs out of both the app and
 * the live login managers.
 */
package app.settings.listener;

import com.tencent.kaibo.openlive.api.LiveUnregisterStatus;
import com.tencent.kaibo.openlive.manager.LiveLoginManager;
import com.tencent.videolite.android.business.personalcenter.ui.SettingActivity;

import app.live.callback2.UnregisterListener;
import app.login.impl.LoginManagerHolder;
import toast.ui.ToastUtils;

public class UnregisterCallback implements UnregisterListener, app.live.callback2.UnregisterCallback {

    public final SettingActivity activity;

    public UnregisterCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnregistered(LiveUnregisterStatus retCode) {
        // `NORMAL` returns with no toast or logout; every other status is treated as a completed
        // deregistration.
        if (retCode == LiveUnregisterStatus.NORMAL) {
            return;
        }
        ToastUtils.showTextDefault(activity, "注销账号成功");
        LoginManagerHolder.getInstance().logout();
        LiveLoginManager.getInstance().logout();
    }

    /**
     * The live login succeeded; the settings page has nothing to update for it.
     */
    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure(int code, String errMsg) {
        // The error message is shown followed by the code in brackets, for example "msg(5)".
        ToastUtils.showTextDefault(activity, errMsg + "(" + code + ")");
    }
}
