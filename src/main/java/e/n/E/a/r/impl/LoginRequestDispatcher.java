/*
 * Routes every account request by its integer account type to the provider registered in handlers,
 * so callers talk to one AccountProvider whatever the login channel. Types with no entry fall
 * through to a FallbackLoginRequester, which only traces the miss and returns 0.
 */
package e.n.E.a.r.impl;

import android.util.SparseArray;

import com.tencent.qqlive.modules.login.LoginConstants;
import com.tencent.qqlive.modules.login.userinfo.UserAccount;

import login.core.AccountProvider;

public class LoginRequestDispatcher implements AccountProvider {
    /**
     * Keyed by account type; the field is public and mutable, so entries added or replaced later
     * take effect on the next call.
     */
    public SparseArray<AccountProvider> handlers = new SparseArray<>(2);

    public LoginRequestDispatcher() {
        // account type 2 is handled by the QQ requester, 1 by the WeChat requester
        handlers.put(2, new QqLoginRequester());
        handlers.put(1, new WxLoginRequester());
    }

    @Override
    public int sendRefreshRequest(@LoginConstants.AccountType int type, UserAccount userAccount, AccountCallback callback) {
        // SparseArray.get with a default yields the fallback for unknown types, e.g. type 3 is
        // traced and answered with 0.
        return handlers.get(type, new FallbackLoginRequester())
                .sendRefreshRequest(type, userAccount, callback);
    }


    @Override
    public int sendLoginRequest(@LoginConstants.AccountType int type, UserAccount userAccount, int forceLogoff, AccountCallback callback) {
        return handlers.get(type, new FallbackLoginRequester())
                .sendLoginRequest(type, userAccount, forceLogoff, callback);
    }

    @Override
    public void cancelRequest(@LoginConstants.AccountType int type, int requestId) {
        handlers.get(type, new FallbackLoginRequester())
                .cancelRequest(type, requestId);
    }

    @Override
    public int sendLogoutRequest(@LoginConstants.AccountType int type, UserAccount userAccount, AccountCallback callback) {
        return handlers.get(type, new FallbackLoginRequester())
                .sendLogoutRequest(type, userAccount, callback);
    }
}
