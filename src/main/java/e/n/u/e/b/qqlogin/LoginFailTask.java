/*
 * Main-thread task that hands a stored error code and message to the caller's listener and then
 * clears it.
 */
package e.n.u.e.b.qqlogin;

public class LoginFailTask implements Runnable {
    public final QQFastLoginManager manager;
    public final int errCode;
    public final String errMsg;

    public LoginFailTask(QQFastLoginManager manager, int ret, String errorMsg) {
        this.manager = manager;
        this.errCode = ret;
        this.errMsg = errorMsg;
    }

    @Override
    public void run() {
        if (QQFastLoginManager.getListener(manager) != null)
            QQFastLoginManager.getListener(manager).onFail(errCode, errMsg);
        // Once the listener is cleared, any later task posted for the same login finds null and
        // reports nothing.
        QQFastLoginManager.setListener(manager,null);
    }
}
