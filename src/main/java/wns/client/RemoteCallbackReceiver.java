/*
 * Receives IPC callbacks from the service and routes each one to the pending request registered
 * under its startServiceCmdSeq, then drops that entry. Lookup, callback and removal all run under
 * the lock of the pending-request map.
 */
package wns.client;

import android.os.Bundle;
import android.os.RemoteException;

import com.tencent.wnsnetsdk.client.WnsServiceHost;

import push.ipc.RemoteCallback;
import wns.log.WnsLogger;

public class RemoteCallbackReceiver extends RemoteCallback.RemoteCallbackStub {

    public final WnsServiceHost host;

    public RemoteCallbackReceiver(WnsServiceHost host) {
        this.host = host;
    }

    @Override
    public void onCallback(Bundle result) throws RemoteException {
        if (result != null) {
            // A bundle without this key yields 0, which matches only a request stored under
            // sequence 0.
            long runCmdSeq = result.getLong("startServiceCmdSeq");
            synchronized (WnsServiceHost.pendingRequestsOf(this.host)) {
                WnsServiceHost.PendingRequest request = WnsServiceHost.pendingRequestsOf(this.host).get(runCmdSeq);
                if (request != null) {
                    // Removal follows the callback, so the request is still in the map while it
                    // runs; unknown sequences are only logged.
                    request.onCallback(result);
                    WnsServiceHost.pendingRequestsOf(this.host).remove(runCmdSeq);
                    WnsLogger.info("WnsClient", "onRemoteCallback succ, seq:" + runCmdSeq + ",cacheSize:" + WnsServiceHost.pendingRequestsOf(this.host).size());
                } else {
                    WnsLogger.info("WnsClient", "onRemoteCallback err, RemoteCode null, seq:" + runCmdSeq + ",result:" + result);
                }
            }
            return;
        }
        WnsLogger.info("WnsClient", "onRemoteCallback err, result null");
    }

}
