/*
 * Runs on the manager's main-thread handler to tell the caller's listener that a login was
 * cancelled, then clears that listener.
 */
package e.n.u.e.b.qqlogin;

public class LoginCancelTask implements Runnable {

    public final QQFastLoginManager manager;

    public LoginCancelTask(QQFastLoginManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (QQFastLoginManager.getListener(manager) != null)
            QQFastLoginManager.getListener(manager).onCancel();
        QQFastLoginManager.setListener(manager,null);
    }
}
