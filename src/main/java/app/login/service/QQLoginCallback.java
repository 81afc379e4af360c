/*
 * Handles the end of a QQ login or token refresh for a LoginService2. It saves a returned account
 * to LoginSpConfig, may set QQ as the major login, keeps the refresh schedule going and posts a
 * message id telling clients whether the QQ account is the main one. A success code arriving with
 * a null account is turned into -100 before anything is posted.
 */
package app.login.service;

import com.tencent.qqlive.modules.login.userinfo.QQUserAccount;

import login.core.LoginConfig;
import login.core.LoginReporter;
import login.core.Logger2;

public class QQLoginCallback implements QQLoginRequestHandler.QQLoginCallback {

    public final LoginService2 loginImpl;

    public QQLoginCallback(LoginService2 impl) {
        this.loginImpl = impl;
    }

    @Override
    public void onLoginFinished(int code, QQUserAccount userAccount, boolean asMain) {
        Logger2.info("LoginServiceImpl", "onQQLoginFinish errCode:" + code + " userAccount:" + userAccount);
        if (code == 0) {
            if (userAccount != null) {
                //QQ登录CODE成功
                if (!LoginConfig.isAutoLoginEnabled()) {
                    // Unless auto login is enabled, a QQ login clears the WX account together with
                    // its token.
                    loginImpl.clearWXAccountWithToken();
                }
                LoginSpConfig.getInstance().updateQQUserAccount(userAccount);
                if (asMain) {
                    loginImpl.setMajorLoginType(2);
                }
                LoginService2.scheduleRefreshTokenFor(loginImpl, 2, true);
            } else {
                code = -100;
            }
        }
        // Posts 30 for a main login and 10 otherwise, using the possibly rewritten code: 0 with a
        // null account posts -100.
        if (asMain) {
            LoginService2.postLoginEventFor(loginImpl, 30, code, null);
        } else {
            LoginService2.postLoginEventFor(loginImpl, 10, code, null);
        }
        // Cleared last, after the message is posted, whatever the code was.
        LoginService2.setQQLoginDoing(loginImpl, false);
    }

    @Override
    public void onRefreshFinished(int code, QQUserAccount userAccount, int from) {
        Logger2.info("LoginServiceImpl", "onQQRefreshFinish errCode:" + code + " userAccount" + userAccount);
        boolean isRefreshOk = (code == 0);
        boolean asMain = false;
        if (userAccount != null) {
            // QQ刷新CODE成功
            if (isRefreshOk) {
                LoginSpConfig.getInstance().updateQQUserAccount(userAccount);
            }
            // 获sessionCode # 分发
            asMain = (loginImpl.getMajorLoginType() == 2) && userAccount.hasInnerSession();
        } else {
            asMain = false;
            code = -100;
            isRefreshOk = false;
        }
        // A refresh counts as main only when QQ is the major type and the returned account has an
        // inner session; that posts 32, anything else posts 12.
        if (asMain) {
            LoginService2.postLoginEventFor(loginImpl, 32, code, null);
        } else {
            LoginService2.postLoginEventFor(loginImpl, 12, code, null);
        }

        // 登录失效
        if (-102 == code) {
            // -102 marks the account overdue and skips rescheduling; any other code reschedules,
            // passing whether the refresh succeeded.
            LoginService2.setQQAccountOverdue(loginImpl, true);
        } else {
            // 刷新成功或是失败
            LoginService2.scheduleRefreshTokenFor(loginImpl, 2, isRefreshOk);
        }
        // Reports only when a start time was stored under from, giving the code and elapsed
        // milliseconds.
        long start = LoginReporter.takeTimestamp(from);
        if (start > 0) {
            LoginReporter.reportLoginResult("1", (loginImpl.getMajorLoginType() == 2), code, System.currentTimeMillis() - start);
        }
    }

}
