/*
 * ServiceConnection that stores the login service's interface in the client on binding, watches
 * the binder for death, then starts a thread that registers callbacks and drains queued work. On
 * disconnection it clears the stored service, both accounts and the major login type.
 */
package app.login.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import login.core.Logger2;

public class LoginServiceConnection implements ServiceConnection {
    public final LoginServiceClient client;

    public LoginServiceConnection(LoginServiceClient client) {
        this.client = client;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder binder) {
        Logger2.formatDebug("LoginServiceClient", "onServiceConnected(componentName=%s)", componentName);
        synchronized (LoginServiceClient.class) {
            LoginServiceClient.setService(client, app.login.service.LoginServiceAidl.LoginServiceAidlStub.asInterface(binder));

            try {
                // Death of the service process is routed through the recipient to
                // onServiceDisconnected, so the same cleanup runs as for a normal disconnect.
                binder.linkToDeath(new LoginServiceDeathRecipient(this, componentName), 0);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            // The runner also locks LoginServiceClient.class, so its work cannot start until this
            // block releases the lock.
            new Thread(new PendingRunnablesRunner(this)).start();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        Logger2.formatDebug("LoginServiceClient", "onServiceDisconnected(componentName=%s)", componentName);
        LoginServiceClient.setService(client, (LoginServiceAidl) null);
        LoginServiceClient.setQQAccount(client, null);
        LoginServiceClient.setWXAccount(client, null);
        LoginServiceClient.setMajorLoginType(client, Integer.MIN_VALUE);
    }
}
