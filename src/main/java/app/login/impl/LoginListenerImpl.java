/*
 * Relays login-layer events to LoginDispatcher, writing a trace under the LoginImpl_Impl tag
 * before each dispatch. Beyond relaying, it logs out an expired QQ or WX account, clears
 * userAuthorizationPdpa and the app's logged-in state on logout, and rewrites one refresh error
 * code before passing it on.
 */
package app.login.impl;

import e.n.E.a.g.a.config.BusinessConfigKeys;
import app.trace.Trace;
import app.lifecycle.AppStateListenerBase;
import login.core.LoginListener;

public class LoginListenerImpl implements LoginListener {

    public final LoginImpl loginImpl;

    public LoginListenerImpl(LoginImpl loginImpl) {
        this.loginImpl = loginImpl;
    }

    @Override
    public void onLoginError(boolean success, int type, int errCode, String errMsg) {
        Trace.trace("LoginImpl_Impl", "", "onLoginFinish : type=" + type + ", errCode=" + errCode + ", errMsg=" + errMsg);
        LoginDispatcher.getInstance().dispatchLogin(type, errCode, errMsg);
    }

    @Override
    public void onLoginCancel(boolean success, int type) {
        Trace.trace("LoginImpl_Impl", "", "onAccountOverdue : type=" + type);
        // After the dispatch, only the account type that expired is logged out, and only while that
        // account is still logged in.
        LoginDispatcher.getInstance().dispatchOverdue(type);
        // type 2 is QQ, type 1 is WX
        if (type == 2 && LoginImpl.getAccountManager(loginImpl).isQqLoggedIn()) {
            Trace.trace("LoginImpl_Impl", "", "onAccountOverdue : showQQOverDue");
            LoginImpl.getAccountManager(loginImpl).logoutQq();
        } else if (type == 1 && LoginImpl.getAccountManager(loginImpl).isWxLoggedIn()) {
            Trace.trace("LoginImpl_Impl", "", "onAccountOverdue : showWXOverdue");
            LoginImpl.getAccountManager(loginImpl).logoutWx();
        }
    }

    @Override
    public void onLoginStart(boolean success, int type) {
        Trace.trace("LoginImpl_Impl", "", "onLoginCancel : type=" + type);
        // dispatchCancel receives the raw int type; no LoginType conversion happens here.
        LoginDispatcher.getInstance().dispatchCancel(type);
    }

    @Override
    public void onLoginResult(boolean success, int type) {
        Trace.trace("LoginImpl_Impl", "", "onLogoutFinish : type=" + type);
        // On logout the authorization flag is reset to false before listeners hear of the logout,
        // and the app-wide logged-in state is cleared only after they have.
        BusinessConfigKeys.userAuthorizationPdpa.setValue(false);
        LoginDispatcher.getInstance().dispatchLogout(type);
        AppStateListenerBase.getInstance().setLoggedIn(false);
    }

    @Override
    public void onLoginResultCode(boolean success, int type, int errCode) {
        Trace.trace("LoginImpl_Impl", "", "onRefreshFinish : type=" + type + ", errCode=" + errCode);
        int i = errCode;
        // Only -102 is rewritten: errCode -102 is dispatched as -895, while 0 or any other code
        // passes through unchanged.
        if (errCode == -102) {
            i = -895;
        }
        LoginDispatcher.getInstance().dispatchRefresh(type, i);
    }
}
