/*
 * Continues a QQ token refresh once user info comes back, sending a refresh request through the QQ
 * login worker. The request's returned timestamp is paired with the refresh start in
 * LoginReporter. On failure with fast login enabled it refreshes with the account held beforehand.
 * Otherwise -102 marks the account overdue and is reported at once, and any other error bumps the
 * QQ retry counter.
 */
package app.login.service;

import com.tencent.qqlive.modules.login.userinfo.QQUserAccount;

import e.n.u.e.b.qqlogin.UserInfoCallback;
import login.core.LoginConfig;
import login.core.LoginReporter;
import login.core.Logger2;

public class QQRefreshCallback implements UserInfoCallback {
    public final LoginService2 loginService;
    public final long startTime;
    public final QQUserAccount previousAccount;

    public QQRefreshCallback(LoginService2 loginService, long start, QQUserAccount account) {
        this.loginService = loginService;
        startTime = start;
        previousAccount = account;
    }

    @Override
    public void onResult(int errCode, String errMsg, QQUserAccount userAccount) {
        Logger2.formatDebug("LoginServiceImpl", "doRefresh result(errCode=%d, errMsg=%s, userAccount=%s)", errCode, errMsg, userAccount);
        if (errCode == 0) {
            //成功,上报并请求
            long timestamp = LoginService2.getQQLoginWorker(loginService).sendRefreshRequest(userAccount);
            LoginReporter.putTimestamp(timestamp, startTime);
        } else {
            if (LoginConfig.isFastLoginEnabled()) {
                //刷新失败，采用缓存登录
                long timestamp = LoginService2.getQQLoginWorker(loginService).sendRefreshRequest(previousAccount);
                LoginReporter.putTimestamp(timestamp, startTime);
            } else {
                // Without fast login, -102 ends the refresh here with an immediate report; any
                // other error only increments the shared retry count and sends no request.
                if (errCode == -102) {
                    LoginService2.markQQAccountOverdueFor(loginService);
                    LoginReporter.reportLoginResult("1", (loginService.getMajorLoginType() == 2), -102, System.currentTimeMillis() - startTime);
                } else {
                    LoginService2.getAndIncrementQQRetryTimes();
                }
            }
        }
    }

}
