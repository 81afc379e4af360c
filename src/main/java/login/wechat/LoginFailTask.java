/*
 * Main-thread step that hands an error code and message to the WXFastLoginManager callback and
 * then clears it, so one login attempt produces at most one result.
 */
package login.wechat;

public class LoginFailTask implements Runnable {
    public final WXFastLoginManager manager;
    public final int errCode;
    public final String errMsg;

    public LoginFailTask(WXFastLoginManager manager, int errCode, String errMsg) {
        this.manager = manager;
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    @Override
    public void run() {
        if (WXFastLoginManager.getCallback(manager) != null) {
            WXFastLoginManager.getCallback(manager).onFail(errCode, errMsg);
        }
        WXFastLoginManager.setCallback(manager, null);
    }
}
