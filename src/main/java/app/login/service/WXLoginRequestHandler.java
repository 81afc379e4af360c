/*
 * Tracks the WX login, refresh and logout requests sent through the configured account provider,
 * all under account type 1. Each send cancels the stored request of the same kind, then stores and
 * returns the new id; with no provider configured, it returns Integer.MIN_VALUE and does nothing.
 * Login and refresh results come back through WXLoginFinishListener and WXRefreshFinishListener,
 * which forward them to the WXLoginCallback from setListener when one is set.
 */
package app.login.service;

import com.tencent.qqlive.modules.login.userinfo.WXUserAccount;

import login.core.AccountProvider;
import login.core.Logger2;
import login.core.LoginConfig;

public class WXLoginRequestHandler {

    /**
     * Integer.MIN_VALUE means no request of that kind is tracked, so the first send cancels
     * nothing.
     */
    public int loginRequestId = Integer.MIN_VALUE;
    public int logoutRequestId = Integer.MIN_VALUE;
    public int refreshRequestId = Integer.MIN_VALUE;

    public WXLoginCallback listener;
    /**
     * This is saved by each sendLoginRequest and read back by WXLoginFinishListener through
     * isAsMain when the result arrives.
     */
    public boolean asMain;

    /**
     * Each callback is created once with the handler and reused, so every result of a kind reaches
     * the same listener object.
     */
    public AccountProvider.AccountCallback loginListener = new WXLoginFinishListener(this);
    public AccountProvider.AccountCallback refreshListener = new WXRefreshFinishListener(this);
    public AccountProvider.AccountCallback logoutListener = new WXLogoutFinishListener(this);

    public interface WXLoginCallback {

        void onLoginFinished(int errCode, WXUserAccount userAccount, boolean asMain);

        void onRefreshFinished(int errCode, WXUserAccount userAccount, int msgType);
    }


    public WXLoginRequestHandler() {
    }

    public static WXLoginCallback getListener(WXLoginRequestHandler handler) {
        return handler.listener;
    }

    public static boolean isAsMain(WXLoginRequestHandler handler) {
        return handler.asMain;
    }

    /**
     * For example, with loginRequestId 7 stored, a new call runs cancelRequest(1, 7) and then
     * stores whatever id the provider returns for the new request.
     */
    public int sendLoginRequest(WXUserAccount account, boolean asMain, int requestCode) {
        Logger2.info("WXLoginRequestHandler", "sendLoginRequest");

        if (LoginConfig.getAccountProvider() == null) {
            return Integer.MIN_VALUE;
        }

        // The previous login id goes to cancelRequest(1, id) before being replaced, so only the latest
        // id is tracked.
        if (loginRequestId != Integer.MIN_VALUE) {
            LoginConfig.getAccountProvider().cancelRequest(1, loginRequestId);
        }

        // Only one flag is kept, so a later login overwrites it even before this login's result is
        // delivered.
        this.asMain = asMain;

        loginRequestId = LoginConfig.getAccountProvider().sendLoginRequest(1, account, requestCode, loginListener);
        Logger2.info("WXLoginRequestHandler", "sendLoginRequest  id :" + loginRequestId);
        return loginRequestId;
    }

    /**
     * Refresh uses the same cancel-then-send steps with refreshRequestId. Its result goes to
     * WXRefreshFinishListener, which passes the provider's msg value on as msgType.
     */
    public int sendRefreshRequest(WXUserAccount account) {
        Logger2.info("WXLoginRequestHandler", "sendRefreshRequest");

        if (LoginConfig.getAccountProvider() == null) {
            return Integer.MIN_VALUE;
        }
        if (refreshRequestId != Integer.MIN_VALUE) {
            LoginConfig.getAccountProvider().cancelRequest(1, refreshRequestId);
        }

        refreshRequestId = LoginConfig.getAccountProvider().sendRefreshRequest(1, account, refreshListener);
        Logger2.info("WXLoginRequestHandler", "sendRefreshRequest  id :" + refreshRequestId);
        return refreshRequestId;
    }


    /**
     * The id stays set after cancelling, so it is returned again. A later send passes the same id
     * to cancelRequest once more.
     */
    public int cancelRefreshRequest() {
        if (LoginConfig.getAccountProvider() == null) {
            return Integer.MIN_VALUE;
        }
        if (refreshRequestId != Integer.MIN_VALUE) {
            LoginConfig.getAccountProvider().cancelRequest(1, refreshRequestId);
        }
        Logger2.info("WXLoginRequestHandler", "cancelRefreshRequest  id :" + refreshRequestId);
        return refreshRequestId;
    }

    public int sendLogoutRequest(WXUserAccount account) {
        Logger2.info("WXLoginRequestHandler", "sendLogoutRequest");

        if (LoginConfig.getAccountProvider() == null) {
            return Integer.MIN_VALUE;
        }

        if (logoutRequestId != Integer.MIN_VALUE) {
            LoginConfig.getAccountProvider().cancelRequest(1, logoutRequestId);
        }

        // Logout goes through sendLogoutRequest. Its result reaches WXLogoutFinishListener, which only
        // logs it.
        logoutRequestId = LoginConfig.getAccountProvider().sendLogoutRequest(1, account, logoutListener);
        Logger2.info("WXLoginRequestHandler", "sendLogoutRequest  id :" + logoutRequestId);
        return logoutRequestId;
    }

    /**
     * Cancels the stored logout request but leaves logoutRequestId set, so the same id is returned
     * and cancelled again by the next sendLogoutRequest.
     */
    public int cancelLogoutRequest() {
        if (LoginConfig.getAccountProvider() == null) {
            return Integer.MIN_VALUE;
        }
        if (logoutRequestId != Integer.MIN_VALUE) {
            LoginConfig.getAccountProvider().cancelRequest(1, logoutRequestId);
        }
        Logger2.info("WXLoginRequestHandler", "cancelLogoutRequest  id :" + logoutRequestId);
        return logoutRequestId;
    }

    /**
     * The finish listeners read this field when each result arrives, so a replacement also
     * receives results of requests already sent, and null stops forwarding.
     */
    public void setListener(WXLoginCallback listener) {
        this.listener = listener;
    }


}
