/*
 * Runnable that starts a WX or QQ login from the given activity through the LoginImpl's account
 * manager, passing the request code and a new login listener bound to the same activity.
 */
package app.login.impl;

import android.app.Activity;

import com.tencent.videolite.android.loginimpl.constants.LoginType;

public class LoginTypeClickTask implements Runnable {

    public final LoginImpl controller;
    public final Activity activity;
    public final LoginType loginType;
    public final int requestCode;

    public LoginTypeClickTask(LoginImpl loginImpl, LoginType type, Activity activity, int requestCode) {
        this.controller = loginImpl;
        this.loginType = type;
        this.activity = activity;
        this.requestCode = requestCode;
    }


    @Override
    public void run() {
        // Any LoginType other than WX or QQ, such as NONE, does nothing.
        switch (loginType) {
            case WX:
                LoginImpl.getAccountManager(controller).loginWx(activity,
                    true, requestCode, new LoginImpl.WxLoginListener(activity));
                break;
            case QQ:
                LoginImpl.getAccountManager(controller).loginQq(
                        activity, true, requestCode, new LoginImpl.QqLoginListener(activity));
                break;
            default:
                break;
        }
    }
}
