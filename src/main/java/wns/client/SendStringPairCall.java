/*
 * Deferred IPC call that sets one configuration key to a string value in the remote service.
 */
package wns.client;

import android.os.RemoteException;

import com.tencent.wnsnetsdk.client.WnsServiceHost;

import push.ipc.WnsService;

public class SendStringPairCall extends WnsServiceHost.SafeRunnable {

    public final WnsServiceHost host;

    public final String key;

    public final String value;

    public SendStringPairCall(WnsServiceHost host, String key, String value) {
        // The inner superclass needs an enclosing WnsServiceHost, which host.super() supplies.
        host.super();
        this.host = host;
        this.key = key;
        this.value = value;
    }

    @Override
    public void execute() throws RemoteException {
        WnsService service = this.host.ensureRemoteService();
        // A null service means the call does nothing.
        if (service != null) {
            service.setConfigValue(this.key, this.value);
        }
    }

}
