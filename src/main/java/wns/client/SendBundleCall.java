/*
 * Deferred IPC call that passes a named Bundle of parameters to the remote service once the host
 * can provide it.
 */
package wns.client;

import android.os.Bundle;
import android.os.RemoteException;

import com.tencent.wnsnetsdk.client.WnsServiceHost;

import push.ipc.WnsService;

public class SendBundleCall extends WnsServiceHost.SafeRunnable {

    public final WnsServiceHost host;
    public final String serviceName;
    public final Bundle extras;

    public SendBundleCall(WnsServiceHost host, String serviceName, Bundle extras) {
        // host.super() binds the inner SafeRunnable superclass to this host instance.
        host.super();
        this.host = host;
        this.serviceName = serviceName;
        this.extras = extras;
    }

    @Override
    public void execute() throws RemoteException {
        WnsService service = this.host.ensureRemoteService();
        // Nothing is sent when the service cannot be obtained.
        if (service != null) {
            service.setParams(this.serviceName, this.extras);
        }
    }

}
