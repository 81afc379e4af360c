/*
 * Deferred IPC call that logs one device-info key/value pair to the remote service under the
 * extra.deviceinfos category.
 */
package wns.client;

import android.os.RemoteException;

import com.tencent.wnsnetsdk.client.WnsServiceHost;

import push.ipc.WnsService;

public class SendDeviceInfoCall extends WnsServiceHost.SafeRunnable {

    public final WnsServiceHost host;

    public final String infoKey;

    public final String infoValue;

    public SendDeviceInfoCall(WnsServiceHost host, String infoKey, String infoValue) {
        // Qualified superclass constructor call, because SafeRunnable is an inner class of
        // WnsServiceHost.
        host.super();
        this.host = host;
        this.infoKey = infoKey;
        this.infoValue = infoValue;
    }

    @Override
    public void execute() throws RemoteException {
        WnsService service = this.host.ensureRemoteService();
        // Skipped silently when ensureRemoteService returns null.
        if (service != null) {
            service.logEvent("extra.deviceinfos", this.infoKey, this.infoValue);
        }
    }

}
