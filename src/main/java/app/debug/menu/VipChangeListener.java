package app.debug.menu;

import com.tencent.videolite.android.loginimpl.constants.LoginType;
import com.tencent.videolite.android.ui.PersonalCenterActivity;

import e.n.E.a.r.login.LoginCallback;
import net.telrador.ActionUtils;

/**
 * The personal center follows the app account: a new login redraws the header, a logout closes
 * the page and goes back to Home, where the login panel shows.
 */
public class VipChangeListener extends LoginCallback {
    public final PersonalCenterActivity activity;

    public VipChangeListener(PersonalCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLogin(LoginType type, int errCode, String errMsg) {
        if (errCode == 0) {
            PersonalCenterActivity.callRefreshLoginItem(activity);
        }
    }

    @Override
    public void onLogout(LoginType type, int forced) {
        if (activity.isFinishing()) {
            return;
        }
        ActionUtils.openUrl(activity, ActionUtils.createSchemeRouter("HomeActivity").getUrl());
        activity.finish();
    }
}
