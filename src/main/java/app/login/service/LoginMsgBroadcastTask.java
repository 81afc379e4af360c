/*
 * Sends one login message to every client callback registered with a LoginService2, then
 * dispatches the same message as a login event inside the service. The message id, error code and
 * text are fixed at construction, so the Runnable can be run later on any thread.
 */
package app.login.service;

import android.os.RemoteException;

import login.core.Logger2;

public class LoginMsgBroadcastTask implements Runnable {

    public final LoginService2 loginService;
    public final int msgId;
    public final int errCode;
    public final String errMsg;

    public LoginMsgBroadcastTask(LoginService2 service, int msgId, int errCode, String errMsg) {
        this.loginService = service;
        this.msgId = msgId;
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    @Override
    public void run() {
        // The lock stops two broadcasts overlapping on one callback list, since a begin/finish
        // pair must not be nested.
        synchronized (LoginService2.getCallbacks(loginService)) {
            int size = LoginService2.getCallbacks(loginService).beginBroadcast();
            Logger2.formatDebug("LoginServiceImpl", "sendLoginMsgToClients(msgId=%d, errCode=%d, errMsg=%s callBack size:" + size + ")  [err only]", msgId, errCode, errMsg);
            // Visits indices from size-1 down to 0; with 3 callbacks it calls items 2, 1, then 0,
            // and with 0 it calls none.
            while (size > 0) {
                size--;
                try {
                    LoginService2.getCallbacks(loginService).getBroadcastItem(size).onLoginMessage(msgId, errCode, errMsg);
                } catch (RemoteException e) {
                    // The RemoteCallbackList will take care of removing the dead object for us.
                    Logger2.errorWithThrowable("LoginServiceImpl", e);
                }
            }
            LoginService2.getCallbacks(loginService).finishBroadcast();
            // Runs only after finishBroadcast, so in-process listeners hear the message after the
            // remote clients have.
            LoginService2.dispatchLoginEventFor(loginService, msgId, errCode, errMsg);
        }
    }
}
