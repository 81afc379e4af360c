/*
 * Reloads the config after a login or logout whose status is 0, and after any overdue event.
 */
package app.videoconfig;

import com.tencent.videolite.android.loginimpl.constants.LoginType;

import e.n.E.a.r.login.LoginCallback;
import config.ConfigManager;

public final class LoginListener extends LoginCallback {

    @Override
    public void onLogin(LoginType type, int status, String message) {
        super.onLogin(type, status, message);
        // Only status 0 reloads; any other status leaves the current config as it is.
        if (status == 0) {
            ConfigManager.getInstance().reload();
        }
    }

    @Override
    public void onLogout(LoginType type, int code) {
        super.onLogout(type, code);
        if (code == 0) {
            ConfigManager.getInstance().reload();
        }
    }

    @Override
    public void onOverdue(LoginType type) {
        super.onOverdue(type);
        // Overdue has no status value, so it always reloads.
        ConfigManager.getInstance().reload();
    }

}
