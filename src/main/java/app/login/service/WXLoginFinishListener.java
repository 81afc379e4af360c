/*
 * Account callback for WX login requests. It logs the result and, if the handler has a listener,
 * passes the error code, the account cast to WXUserAccount and the handler's current asMain flag
 * to onLoginFinished.
 */
package app.login.service;

import com.tencent.qqlive.modules.login.userinfo.UserAccount;
import com.tencent.qqlive.modules.login.userinfo.WXUserAccount;

import login.core.AccountProvider;
import login.core.Logger2;

public class WXLoginFinishListener implements AccountProvider.AccountCallback {

    public final WXLoginRequestHandler handler;

    public WXLoginFinishListener(WXLoginRequestHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onResult(int errCode, UserAccount userAccount, int msg) {
        Logger2.info("WXLoginRequestHandler", "login onRequestFinish,onRequestFinish: errCode:" + errCode + "  userAccount:" + (userAccount != null ? userAccount.toString() : null));
        if (WXLoginRequestHandler.getListener(handler) != null) {
            // asMain is read at delivery time, so it is the flag saved by the handler's latest
            // sendLoginRequest. A null account casts without error and is passed on as null.
            WXLoginRequestHandler.getListener(handler).onLoginFinished(errCode, (WXUserAccount) userAccount, WXLoginRequestHandler.isAsMain(handler));
        }
    }

}
