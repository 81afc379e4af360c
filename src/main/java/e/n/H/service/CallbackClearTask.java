/*
 * Runnable that, holding the service's callback lock, finds every pending callback whose command
 * id equals cmdId, dispatches it to the stored remote callback and removes it from the pending
 * collection. It then logs how many entries remain.
 */
package e.n.H.service;

import java.util.Iterator;

import push.ipc.RemoteCallback;
import wns.log.WnsLogger;

public class CallbackClearTask implements Runnable {
    public final WnsService service;
    public final long cmdId;
    public final RemoteCallback callback;

    public CallbackClearTask(WnsService service, long cmdId, RemoteCallback callback) {
        this.service = service;
        this.cmdId = cmdId;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The lock is held across the whole scan and the log line. Entries are removed through the
        // iterator, so the collection is never changed behind the loop.
        synchronized (WnsService.getCallbackLock(service)) {
            Iterator<WnsService.PendingCallback> it = WnsService.getPendingCallbacks(service).iterator();
            while (it.hasNext()) {
                WnsService.PendingCallback pendingCallback = it.next();
                // Null entries are skipped and stay in the collection. If several entries share
                // the same id, each one is dispatched and removed.
                if (pendingCallback != null && pendingCallback.getCmdId() == this.cmdId) {
                    pendingCallback.dispatch(this.callback);
                    it.remove();
                }
            }
            WnsLogger.info("WnsBinder", "registerStartServiceCmdCallback clear:" + this.cmdId + "," + this.callback + ", cache size after:" + WnsService.getPendingCallbacks(service).size());
        }
    }
}
