/*
 * Account callback for WX refresh requests. It logs the result and, when the handler has a
 * listener, passes the error code, the account cast to WXUserAccount and the provider's msg value
 * as msgType to onRefreshFinished.
 */
package app.login.service;

import com.tencent.qqlive.modules.login.userinfo.UserAccount;
import com.tencent.qqlive.modules.login.userinfo.WXUserAccount;

import login.core.AccountProvider;
import login.core.Logger2;

public class WXRefreshFinishListener implements AccountProvider.AccountCallback {

    public final WXLoginRequestHandler handler;

    public WXRefreshFinishListener(WXLoginRequestHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onResult(int errCode, UserAccount userAccount, int msg) {
        Logger2.info("WXLoginRequestHandler", "refresh onRequestFinish,onRequestFinish:errCode:" + errCode + "  userAccount:" + (userAccount != null ? userAccount.toString() : null));
        // With no listener set, the refresh result is only logged.
        if (WXLoginRequestHandler.getListener(handler) != null) {
            WXLoginRequestHandler.getListener(handler).onRefreshFinished(errCode, (WXUserAccount) userAccount, msg);
        }
    }
}
