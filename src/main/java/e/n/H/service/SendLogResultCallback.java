/*
 * Upload callback that reports the outcome of a log upload to a remote callback. It builds a
 * response whose code is 0 on success or 582 on failure.
 */
package e.n.H.service;

import android.os.RemoteException;

import com.tencent.wnsnetsdk.ipc.RemoteData;

import push.ipc.RemoteCallback;
import wns.log.WnsLogger;
import e.n.H.upload.UploadCallback;

public class SendLogResultCallback implements UploadCallback {
    public final WnsService service;
    public final RemoteCallback callback;

    public SendLogResultCallback(WnsService service, RemoteCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onUploadFinished(boolean uploadSucceed) {
        // With a null callback, the outcome is neither logged nor sent.
        if (this.callback != null) {
            try {
                WnsLogger.warn("WnsBinder", "wns send log succ ? " + uploadSucceed);
                RemoteData.f_2 resp = new RemoteData.f_2();
                resp.e(uploadSucceed ? 0 : 582);
                this.callback.onCallback(resp.d());
            } catch (RemoteException e) {
                // A RemoteException from the remote side is logged and not rethrown.
                WnsLogger.warnWithCause("WnsBinder", e.getMessage(), e);
            }
        }
    }
}
