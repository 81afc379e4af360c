/*
 * Login callback that CreatorManager registers with the global login manager; on any logout,
 * whatever the login type or error code, it clears the manager's live login state through
 * CreatorManager.logout.
 */
package app.circle.request;

import com.tencent.videolite.android.loginimpl.constants.LoginType;

import e.n.E.a.r.login.LoginCallback;

public class CreatorLogoutListener extends LoginCallback {
    public final CreatorManager manager;

    public CreatorLogoutListener(CreatorManager manager) {
        this.manager = manager;
    }


    @Override
    public void onLogout(LoginType loginType, int errorCode) {
        CreatorManager.logout(manager);
    }
}
