/*
 * Receives the result of a logout request from AccountProvider and only logs the result code and
 * the account; unlike the login and refresh listeners, it never calls the owner's listener.
 */
package app.login.service;

import com.tencent.qqlive.modules.login.userinfo.UserAccount;

import login.core.AccountProvider;
import login.core.Logger2;

public class LogoutRequestListener implements AccountProvider.AccountCallback{

    public final QQLoginRequestHandler owner;

    public LogoutRequestListener(final QQLoginRequestHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int resultCode, UserAccount userAccount, int loginType) {
        Logger2.info("QQLoginRequestHandler", "logout onRequestFinish,onRequestFinish: errCode:" + resultCode + "  userAccount:" + (userAccount != null ? userAccount.toString() : null));
    }
}
