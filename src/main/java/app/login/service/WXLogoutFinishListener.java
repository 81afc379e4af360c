/*
 * Account callback for WX logout requests that only logs the error code and the account, printing
 * null when there is no account. No listener is told of logout results.
 */
package app.login.service;

import com.tencent.qqlive.modules.login.userinfo.UserAccount;

import login.core.AccountProvider;
import login.core.Logger2;

public class WXLogoutFinishListener implements AccountProvider.AccountCallback {
    public final WXLoginRequestHandler handler;

    public WXLogoutFinishListener(WXLoginRequestHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onResult(int errCode, UserAccount userAccount, int msg) {
        Logger2.info("WXLoginRequestHandler", "logout onRequestFinish,onRequestFinish:errCode:" + errCode + "  userAccount:" + (userAccount != null ? userAccount.toString() : null));
    }

}
