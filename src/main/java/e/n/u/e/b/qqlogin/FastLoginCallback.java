/*
 * Adapts a handle's login result to the manager: success, cancel and failure each go to a
 * QQFastLoginManager method that posts the result to the main thread for the caller's listener.
 */
package e.n.u.e.b.qqlogin;

import com.tencent.qqlive.modules.login.userinfo.QQUserAccount;

public class FastLoginCallback implements LoginHandle.LoginCallback {

    public final QQFastLoginManager manager;

    public FastLoginCallback(QQFastLoginManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(QQUserAccount userAccount) {
        QQFastLoginManager.notifyLoginSuccess(manager, userAccount);
    }

    @Override
    public void onCancel() {
        QQFastLoginManager.cancelLogin(manager);
    }

    @Override
    public void onFail(int ret, String errorMsg) {
        manager.handleLoginFail(ret, errorMsg);
    }
}
