/*
 * Forwards the result of a login request from AccountProvider to the listener held by the owning
 * QQLoginRequestHandler, after logging the result code and the account.
 */
package app.login.service;

import com.tencent.qqlive.modules.login.userinfo.QQUserAccount;
import com.tencent.qqlive.modules.login.userinfo.UserAccount;

import login.core.AccountProvider;
import login.core.Logger2;

public class LoginRequestListener implements AccountProvider.AccountCallback{

    public final QQLoginRequestHandler owner;


    public LoginRequestListener(final QQLoginRequestHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int resultCode, UserAccount userAccount, int loginType) {
        Logger2.info("QQLoginRequestHandler", "login onRequestFinish,onRequestFinish: errCode:" + resultCode + "  userAccount:" + (userAccount != null ? userAccount.toString() : null));
        // The listener is looked up on the owner each time a result arrives, so with none set the
        // result is only logged; a null account passes through the QQUserAccount cast as null.
        if(QQLoginRequestHandler.getListener(owner) != null) {
            // the owner's own value is reported here, not the callback's loginType
            QQLoginRequestHandler.getListener(owner).onLoginFinished(resultCode, (QQUserAccount)userAccount, QQLoginRequestHandler.isAsMain(owner));
        }
    }
}
