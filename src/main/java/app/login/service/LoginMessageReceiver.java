/*
 * Binder-side callback that the login service calls into. onMessage logs and forwards the values
 * as an error to the client's single listener. onLoginMessage first reloads the client's accounts
 * for that message and then notifies the client's listeners.
 */
package app.login.service;

import android.os.RemoteException;

import login.core.Logger2;

public class LoginMessageReceiver extends LoginServiceCallbackAidl.LoginServiceCallbackStub {

    public final LoginServiceClient client;

    public LoginMessageReceiver(LoginServiceClient client) {
        this.client = client;
    }

    @Override
    public void onMessage(int msgId, int resultCode, String resultMsg) throws RemoteException {
        Logger2.formatDebug("LoginServiceClient", "onHandleMessage(msgId=%d, resultCode=%d, resultMsg=%s)", msgId, resultCode, resultMsg);

        // With no listener set, the message is only logged.
        if (LoginServiceClient.getListener(client) != null) {
            LoginServiceClient.getListener(client).onLoginError(msgId, resultCode, resultMsg);
        }
    }

    @Override
    public void onLoginMessage(int msgId, int errCode, String errMsg) throws RemoteException {
        Logger2.formatDebug("LoginServiceClient", "onLoginMessage(msgId=%d, errCode=%d, errMsg=%s)", msgId, errCode, errMsg);

        // The reload runs before the notification, so any account state it sets is already in
        // place when listeners are called.
        LoginServiceClient.reloadAccountsOf(client, msgId, errCode);

        LoginServiceClient.notifyListenersOf(client, msgId, errCode, errMsg);
    }
}
