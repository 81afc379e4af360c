/*
 * Refetches the AB config after the user's login state changes, always after the base callback has
 * run.
 */
package app.bootstrap;

import com.tencent.videolite.android.loginimpl.constants.LoginType;

import e.n.E.a.r.login.LoginCallback;

public final class LoginStateListener extends LoginCallback {
    @Override
    public void onLogin(LoginType type, int errorCode, String errorInfo) {
        super.onLogin(type, errorCode, errorInfo);
        // Only errorCode 0 triggers a refetch; failed logins and logouts leave the config
        // unchanged.
        if (errorCode == 0) {
            AbConfigHelper.fetchAbConfig();
        }
    }

    @Override
    public void onLogout(LoginType type, int errorCode) {
        super.onLogout(type, errorCode);
        if (errorCode == 0) {
            AbConfigHelper.fetchAbConfig();
        }
    }

    @Override
    public void onOverdue(LoginType type) {
        super.onOverdue(type);
        // Expiry refetches without checking any error code.
        AbConfigHelper.fetchAbConfig();
    }
}
