package app.lib.live;

import app.lib.sdk.base.api.login.LoginInfo;
import app.live.api.login.LoginInfoCallback;
import app.live.api.login.LoginInfoService;
import app.log.api.Logger2;
import net.telmeza.ServiceRegistry;

/**
 * The live SDK's login with the host account: the request goes to the live login service
 * registered with the host (LoginInfoService), whose reply is the live account's LoginInfo.
 */
public final class LiveLoginSdk {

    /**
     * Without a registered login service the callback gets -1 at once.
     */
    public static void login(LoginInfo request, LoginInfoCallback callback) {
        LoginInfoService loginService = ServiceRegistry.get(LoginInfoService.class);
        if (loginService == null) {
            callback.onFailure(-1, "登录失败，请重启APP后重试");
            return;
        }
        loginService.login(request, callback);
    }

    /**
     * Logs in again with the same host account; nobody waits on the result, which is only logged.
     */
    public static void refreshLogin(LoginInfo request) {
        login(request, new LoginInfoCallback() {
            @Override
            public void onSuccess(app.live.api.login.LoginInfo loginInfo) {
                Logger2.logVerbose("LiveLoginSdk", "refreshLogin success");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                Logger2.logVerbose("LiveLoginSdk", "refreshLogin failed: " + errorCode + " " + message);
            }
        });
    }
}
