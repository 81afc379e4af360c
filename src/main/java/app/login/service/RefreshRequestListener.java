/*
 * Forwards the result of a refresh request from AccountProvider to the listener of the owning
 * QQLoginRequestHandler, passing on the callback's own loginType.
 */
package app.login.service;

import com.tencent.qqlive.modules.login.userinfo.QQUserAccount;
import com.tencent.qqlive.modules.login.userinfo.UserAccount;

import login.core.AccountProvider;
import login.core.Logger2;

public class RefreshRequestListener implements AccountProvider.AccountCallback{

    public final QQLoginRequestHandler owner;

    public RefreshRequestListener(final QQLoginRequestHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int resultCode, UserAccount userAccount, int loginType) {
        Logger2.info("QQLoginRequestHandler", "refresh onRequestFinish,onRequestFinish: errCode:" + resultCode + "  userAccount:" + (userAccount != null ? userAccount.toString() : null));
        // With no listener set on the owner, the result is only logged; a null account passes
        // through the QQUserAccount cast as null.
        if (QQLoginRequestHandler.getListener(owner) != null) {
            QQLoginRequestHandler.getListener(owner).onRefreshFinished(resultCode, (QQUserAccount) userAccount, loginType);
        }
    }
}
