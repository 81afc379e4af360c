package app.core.lite.main.ui;

import com.tencent.videolite.android.loginimpl.constants.LoginType;
import com.tencent.videolite.android.ui.HomeActivity;

import e.n.E.a.r.login.LoginCallback;

/**
 * Home listens to the app login: a successful login or any logout refreshes Home's login state
 * (login panel, or upgrade check and live login) on the main thread.
 */
public class LiveStateLoginCallback extends LoginCallback {
    public final HomeActivity activity;

    public LiveStateLoginCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLogin(LoginType type, int errCode, String errMsg) {
        if (errCode == 0) {
            activity.sendRefreshMessage();
        }
    }

    @Override
    public void onLogout(LoginType type, int forced) {
        activity.sendRefreshMessage();
    }
}
