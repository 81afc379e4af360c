/*
 * WtloginListener subclass that keeps the WtLoginHandle it was created for and adds no behaviour
 * of its own.
 */
package e.n.u.e.b.qqlogin;

import oicq.wlogin_sdk.request.WtloginListener;

/**
 * 快捷登录回调监听器
 */
public class QuickLoginListener extends WtloginListener {

    public final WtLoginHandle loginHandle;
    public QuickLoginListener(WtLoginHandle loginHandle) {
        this.loginHandle = loginHandle;
    }

}
