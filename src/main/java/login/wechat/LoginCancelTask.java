/*
 * Main-thread step that reports a cancelled WeChat login to the manager's callback, then clears it
 * so the result is delivered once.
 */
package login.wechat;

public class LoginCancelTask implements Runnable {
    public final WXFastLoginManager manager;

    public LoginCancelTask(WXFastLoginManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (WXFastLoginManager.getCallback(manager) != null) {
            WXFastLoginManager.getCallback(manager).onCancel();
        }
        WXFastLoginManager.setCallback(manager, null);
    }
}
