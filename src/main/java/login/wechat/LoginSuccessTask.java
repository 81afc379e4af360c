/*
 * Main-thread step that reports a successful WeChat login: it wraps the received string in a new
 * WXUserAccount through setWxCode, passes it to the manager's callback, then clears the callback.
 */
package login.wechat;

import com.tencent.qqlive.modules.login.userinfo.WXUserAccount;

public class LoginSuccessTask implements Runnable {
    public final WXFastLoginManager manager;
    public final String openId;

    public LoginSuccessTask(WXFastLoginManager manager, String openId) {
        this.manager = manager;
        this.openId = openId;
    }

    @Override
    public void run() {
        if (WXFastLoginManager.getCallback(manager) != null) {
            WXUserAccount account = new WXUserAccount();
            account.setWxCode(openId);
            WXFastLoginManager.getCallback(manager).onSuccess(1, account);
        }
        WXFastLoginManager.setCallback(manager, null);
    }
}
