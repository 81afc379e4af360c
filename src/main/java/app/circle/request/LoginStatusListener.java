/*
 * Receives the login result for LiveLoginManager and records it. On success it sets login status 2
 * and stores the LoginInfo in the live SDK's login service if that service is present. It then
 * reports either plain success or the unregister state. On failure it sets status 0 and forwards
 * the error code and message.
 */
package app.circle.request;

import com.tencent.falco.base.libapi.login.UnregisterStatus;
import com.tencent.kaibo.openlive.manager.LiveLoginManager;

import app.live.api.login.LoginInfoCallback;
import app.live.api.login.LoginInfo;
import app.live.api.login.LoginService2;
import app.player.lyrics.LyricManager;

public class LoginStatusListener implements LoginInfoCallback {

    public final LiveLoginManager manager;

    public LoginStatusListener(LiveLoginManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(LoginInfo loginInfo) {
        LiveLoginManager.setLoginStatusOf(manager, 2);
        // The live SDK's login service keeps the account (null before the SDK is initialised).
        LoginService2 loginService = LyricManager.getInstance().getSource().get(LoginService2.class);
        if (loginService != null) {
            loginService.setLoginInfo(loginInfo);
        }
        UnregisterStatus unregisterStatus = loginInfo.unregisterStatus;
        // Only NORMAL counts as a plain login; every other unregister status goes to
        // notifyUnregisterOf instead.
        if (unregisterStatus == UnregisterStatus.NORMAL) {
            LiveLoginManager.notifyLoginSuccessOf(manager);
        } else {
            LiveLoginManager.notifyUnregisterOf(manager, unregisterStatus);
        }
    }

    @Override
    public void onFailure(int errorCode, String message) {
        LiveLoginManager.setLoginStatusOf(manager, 0);
        LiveLoginManager.notifyFailureOf(manager, errorCode, message);
    }
}
