/*
 * Starts a scheduled token refresh when a WX or QQ refresh alarm fires for the LoginService2 given
 * at construction. A null intent or any other action is ignored. For a matching action it keeps
 * the device awake, cancels the pending alarm of that kind, logs and reports the start, and hands
 * the current time to the matching refresh routine.
 */
package app.login.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import login.core.LoginReporter;
import login.core.Logger2;

public class AutoRefreshReceiver extends BroadcastReceiver {

    public final LoginService2 loginImpl;
    public AutoRefreshReceiver(LoginService2 impl) {
        this.loginImpl = impl;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        // major login type 1 is WX, 2 is QQ
        if (LoginService2.getWxAlarmAction().equals(intent.getAction())) {
            LoginService2.acquireWakeLockFor(loginImpl, context);
            LoginService2.cancelWXAlarmFor(loginImpl);
            Logger2.info("LoginServiceImpl", "AUTO_REFRESH_TOKEN_WX");
            // The flag is true only when WX is the major login; "2" is the same reporter code
            // WXLoginCallback passes for WX results.
            LoginReporter.reportLoginStart("2", loginImpl.getMajorLoginType() == 1);
            LoginService2.doWXRefreshFor(loginImpl, System.currentTimeMillis());
        } else if (LoginService2.getQqAlarmAction().equals(intent.getAction())) {
            LoginService2.acquireWakeLockFor(loginImpl, context);
            LoginService2.cancelQQAlarmFor(loginImpl);
            Logger2.info("LoginServiceImpl", "AUTO_REFRESH_TOKEN_QQ");
            // The mirror of the WX branch: the flag is true only when QQ is the major login, and
            // "1" matches the code QQLoginCallback reports with.
            LoginReporter.reportLoginStart("1", loginImpl.getMajorLoginType() == 2);
            LoginService2.doQQRefreshFor(loginImpl, System.currentTimeMillis());
        }
    }
}
