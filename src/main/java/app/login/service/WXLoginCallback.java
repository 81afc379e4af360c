/*
 * Handles the end of a WX login or token refresh for a LoginService2, as QQLoginCallback does for
 * QQ, using message ids 40, 20, 42 and 22 and major type 1. It saves a returned account to
 * LoginSpConfig, keeps the refresh schedule going and posts the outcome. A success code with a
 * null account becomes -100.
 */
package app.login.service;

import com.tencent.qqlive.modules.login.userinfo.WXUserAccount;

import login.core.LoginConfig;
import login.core.LoginReporter;
import login.core.Logger2;

public class WXLoginCallback implements WXLoginRequestHandler.WXLoginCallback {

    public final LoginService2 loginImpl;

    public WXLoginCallback(LoginService2 impl) {
        this.loginImpl = impl;
    }

    @Override
    public void onLoginFinished(int code, WXUserAccount userAccount, boolean asMain) {
        Logger2.info("LoginServiceImpl", "onWXLoginFinish errCode:" + code + " userAccount:" + userAccount);

        if (code == 0) {
            if(userAccount != null){
                if (!LoginConfig.isAutoLoginEnabled()) {
                    // Unless auto login is enabled, a WX login clears the QQ account together with
                    // its token.
                    loginImpl.clearQQAccountWithToken();
                }
                LoginSpConfig.getInstance().updateWXUserAccount(userAccount);
                if (asMain) {
                    loginImpl.setMajorLoginType(1);
                }
                LoginService2.scheduleRefreshTokenFor(loginImpl, 1, true);
            }else{
                code = -100;
            }
        }
        // Posts 40 for a main-account login and 20 for a secondary one; the code may already have
        // been rewritten to -100.
        if (asMain) {
            LoginService2.postLoginEventFor(loginImpl, 40, code, null);
        } else {
            LoginService2.postLoginEventFor(loginImpl, 20, code, null);
        }
        // Reset after posting, for every outcome.
        LoginService2.setWXLoginDoing(loginImpl, false);
    }

    @Override
    public void onRefreshFinished(int code, WXUserAccount userAccount, int from) {

        Logger2.info("LoginServiceImpl", "onWXRefreshFinish errCode:" + code + " userAccount:" + userAccount);
        boolean isRefreshOk = (code == 0);
        boolean asMain = false;
        if (userAccount != null) {
            // WX刷新CODE成功
            if (isRefreshOk) {
                LoginSpConfig.getInstance().updateWXUserAccount(userAccount);
            }
            // 获sessionCode # 分发
            asMain = (loginImpl.getMajorLoginType() == 1) && userAccount.isValid();
        } else {
            asMain = false;
            code = -100;
            isRefreshOk = false;
        }
        // A refresh counts as main here when WX is the major type and the returned account passes
        // isValid(), not an inner-session check; that posts 42, anything else posts 22.
        if (asMain) {
            LoginService2.postLoginEventFor(loginImpl, 42, code, null);
        } else {
            LoginService2.postLoginEventFor(loginImpl, 22, code, null);
        }

        // 登录失效
        if (-102 == code) {
            // -102 flags the WX account overdue instead of rescheduling; other codes reschedule,
            // passing whether the refresh succeeded.
            LoginService2.setWXAccountOverdue(loginImpl, true);
        } else {
            // 刷新成功或是失败
            LoginService2.scheduleRefreshTokenFor(loginImpl, 1, isRefreshOk);
        }
        // Reports only when a start time was stored under from, giving the code and elapsed
        // milliseconds.
        long start = LoginReporter.takeTimestamp(from);
        if (start > 0) {
            LoginReporter.reportLoginResult("2", (loginImpl.getMajorLoginType() == 1), code, System.currentTimeMillis() - start);
        }
    }
}
