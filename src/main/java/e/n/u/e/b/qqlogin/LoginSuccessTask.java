/*
 * Main-thread task that delivers a logged-in account to the caller's listener and then clears it.
 */
package e.n.u.e.b.qqlogin;

import com.tencent.qqlive.modules.login.userinfo.QQUserAccount;

public class LoginSuccessTask implements Runnable {

    public final QQFastLoginManager manager;
    public final QQUserAccount account;

    public LoginSuccessTask(QQFastLoginManager manager, QQUserAccount account) {
        this.manager = manager;
        this.account = account;
    }

    @Override
    public void run() {
        // The listener here is the login.core callback, whose onSuccess takes a leading int; this
        // task passes 2.
        if (QQFastLoginManager.getListener(manager) != null)
            QQFastLoginManager.getListener(manager).onSuccess(2, account);
        QQFastLoginManager.setListener(manager,null);
    }
}
