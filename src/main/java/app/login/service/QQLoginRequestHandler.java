/*
 * Tracks the QQ login, refresh and logout requests sent through the configured account provider,
 * each under account type 2. Every send first cancels the stored request of the same kind, then
 * stores and returns the new id. The three account callbacks are created once per handler and
 * passed with every request of their kind. The static getListener and isAsMain accessors expose
 * the listener set by setListener and the flag saved by the last login.
 */
package app.login.service;

import com.tencent.qqlive.modules.login.userinfo.QQUserAccount;

import login.core.AccountProvider;
import login.core.Logger2;
import login.core.LoginConfig;

public class QQLoginRequestHandler {

    /**
     * Integer.MIN_VALUE means no request of that kind is tracked. The send and cancel methods also
     * return it when there is no account provider.
     */
    public int loginRequestId = Integer.MIN_VALUE;
    public int logoutRequestId = Integer.MIN_VALUE;
    public int refreshRequestId = Integer.MIN_VALUE;

    public QQLoginCallback listener;
    /**
     * This is set by each sendLoginRequest before it sends, so isAsMain reports the flag of the
     * most recent login call.
     */
    public boolean asMain;

    /**
     * There is one callback object per request kind, created with the handler and reused for every
     * request of that kind.
     */
    public AccountProvider.AccountCallback loginListener = new LoginRequestListener(this);
    public AccountProvider.AccountCallback refreshListener = new RefreshRequestListener(this);
    public AccountProvider.AccountCallback logoutListener = new LogoutRequestListener(this);


    public interface QQLoginCallback {

        void onLoginFinished(int errCode, QQUserAccount userAccount, boolean asMain);

        void onRefreshFinished(int errCode, QQUserAccount userAccount, int msgType);
    }


    public QQLoginRequestHandler() {
    }

    public static QQLoginCallback getListener(QQLoginRequestHandler handler) {
        return handler.listener;
    }

    public static boolean isAsMain(QQLoginRequestHandler handler) {
        return handler.asMain;
    }

    /**
     * Returns the provider's request id. When no account provider is configured, it sends nothing,
     * returns Integer.MIN_VALUE and leaves the stored id and asMain unchanged.
     */
    public int sendLoginRequest(QQUserAccount account, boolean asMain, int requestCode) {
        Logger2.info("QQLoginRequestHandler", "sendLoginRequest");

        if (LoginConfig.getAccountProvider() == null) {
            return Integer.MIN_VALUE;
        }

        // An earlier login id is passed to cancelRequest(2, id) before it is replaced, so only the
        // newest login id is kept. 2 is the account type this handler always uses.
        if (loginRequestId != Integer.MIN_VALUE) {
            LoginConfig.getAccountProvider().cancelRequest(2, loginRequestId);
        }

        // The flag is replaced even if an earlier login was outstanding, since that earlier login
        // was just cancelled above.
        this.asMain = asMain;

        // For example, if two logins return ids 5 and 6, the second call first runs
        // cancelRequest(2, 5), and loginRequestId then becomes 6.
        loginRequestId = LoginConfig.getAccountProvider().sendLoginRequest(2, account, requestCode, loginListener);
        Logger2.info("QQLoginRequestHandler", "sendLoginRequest  id :" + loginRequestId);
        return loginRequestId;
    }

    /**
     * Refresh follows the same cancel-then-send steps as login with refreshRequestId and
     * refreshListener, and no asMain flag is involved.
     */
    public int sendRefreshRequest(QQUserAccount account) {
        Logger2.info("QQLoginRequestHandler", "sendRefreshRequest");

        if (LoginConfig.getAccountProvider() == null) {
            return Integer.MIN_VALUE;
        }
        if (refreshRequestId != Integer.MIN_VALUE) {
            LoginConfig.getAccountProvider().cancelRequest(2, refreshRequestId);
        }

        refreshRequestId = LoginConfig.getAccountProvider().sendRefreshRequest(2, account, refreshListener);
        Logger2.info("QQLoginRequestHandler", "sendRefreshRequest  id :" + refreshRequestId);
        return refreshRequestId;
    }


    /**
     * The id is not reset to Integer.MIN_VALUE. A later sendRefreshRequest passes the same id to
     * cancelRequest again, and this method keeps returning it.
     */
    public int cancelRefreshRequest() {
        if (LoginConfig.getAccountProvider() == null) {
            return Integer.MIN_VALUE;
        }
        if (refreshRequestId != Integer.MIN_VALUE) {
            LoginConfig.getAccountProvider().cancelRequest(2, refreshRequestId);
        }
        Logger2.info("QQLoginRequestHandler", "cancelRefreshRequest  id :" + refreshRequestId);
        return refreshRequestId;
    }

    /**
     * Cancels any previous logout before sending the new one. Returns the new logout id, or
     * Integer.MIN_VALUE when no provider is configured.
     */
    public int sendLogoutRequest(QQUserAccount account) {
        Logger2.info("QQLoginRequestHandler", "sendLogoutRequest");

        if (LoginConfig.getAccountProvider() == null) {
            return Integer.MIN_VALUE;
        }

        if (logoutRequestId != Integer.MIN_VALUE) {
            LoginConfig.getAccountProvider().cancelRequest(2, logoutRequestId);
        }

        logoutRequestId = LoginConfig.getAccountProvider().sendLogoutRequest(2, account, logoutListener);
        Logger2.info("QQLoginRequestHandler", "sendLogoutRequest  id :" + logoutRequestId);
        return logoutRequestId;
    }

    /**
     * As with cancelRefreshRequest, the logout id is left in place, so the cancelled id is
     * returned and is cancelled again by the next sendLogoutRequest.
     */
    public int cancelLogoutRequest() {
        if (LoginConfig.getAccountProvider() == null) {
            return Integer.MIN_VALUE;
        }
        if (logoutRequestId != Integer.MIN_VALUE) {
            LoginConfig.getAccountProvider().cancelRequest(2, logoutRequestId);
        }
        Logger2.info("QQLoginRequestHandler", "cancelLogoutRequest  id :" + logoutRequestId);
        return logoutRequestId;
    }

    public void setListener(QQLoginCallback listener) {
        this.listener = listener;
    }


}
