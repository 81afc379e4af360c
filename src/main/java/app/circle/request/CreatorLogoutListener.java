package app.circle.request;

import com.tencent.videolite.android.loginimpl.constants.LoginType;

import app.login.impl.callback.LoginStateCallback;

public class CreatorLogoutListener extends LoginStateCallback {
    public final CreatorManager manager;

    public CreatorLogoutListener(CreatorManager manager) {
        this.manager = manager;
    }


    /**
     * Every logout clears the creator login state, whatever the login type or error code.
     */
    @Override
    public void onLogout(LoginType loginType, int errorCode) {
        CreatorManager.logout(manager);
    }
}
