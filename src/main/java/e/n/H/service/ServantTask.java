/*
 * Runs one transfer request on a servant: nothing happens if the servant is closed; otherwise the
 * session is opened first unless the servant reports itself disabled, and the request is sent with
 * a ResponseForwarder that routes every reply back to this task's callback.
 */
package e.n.H.service;

import com.tencent.wnsnetsdk.ipc.RemoteData;
import com.tencent.wnsnetsdk.service.AbstractBizServant;

import push.ipc.RemoteCallback;

/**
 * Runnable to be executed with servant handler.
 */
public class ServantTask implements Runnable {
    
    public final AbstractBizServant servant;
    public final long              requestId;
    public final RemoteData.TransferArgs requestData;
    public final RemoteCallback    callback;
    
    public ServantTask(AbstractBizServant servant, long requestId, RemoteData.TransferArgs requestData, RemoteCallback callback) {
        this.servant     = servant;
        this.requestId   = requestId;
        this.requestData = requestData;
        this.callback    = callback;
    }
    
    @Override public void run() {
        // A closed servant drops the request without calling the callback at all.
        if (servant.closed) {
            return;
        }
        
        if (!servant.isDisabled()) {
            servant.openSessionIfClosed();
        }
        
        servant.sendRequest(requestId, requestData, new ResponseForwarder(this));
    }
    
}
