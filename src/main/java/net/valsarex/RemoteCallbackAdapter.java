/*
 * Relays the result of a push registration request to an optional remote callback and then to the
 * connection controller. Success is sent as code 0 with retCode as sub code and the response
 * bytes, if any, as message text; failures carry the error and sub code. Pushes are ignored.
 */
package net.valsarex;

import android.os.Bundle;
import android.os.RemoteException;

import com.tencent.wnsnetsdk.ipc.RemoteData;
import push.ipc.RemoteCallback;
import app.request.PushRegisterRequest;
import app.request.ResponseListener;

public class RemoteCallbackAdapter implements ResponseListener {
    public final RemoteCallback listener;
    public final PushRegisterRequest responseHandle;
    public final SessionManager manager;

    public RemoteCallbackAdapter(SessionManager sessionManager, RemoteCallback tmpListener, PushRegisterRequest tmpResponseHandle) {
        this.manager = sessionManager;
        this.listener = tmpListener;
        this.responseHandle = tmpResponseHandle;
    }

    @Override
    public void onPush(long dataId, boolean isUrgent, byte[] data) {
    }

    @Override
    public void onResultData(long sessionId, int retCode, Object data, boolean isSyncPush, Bundle extras) {
        // Data that is not a byte array, including null, leaves the message unset.
        byte[] rsp = (data != null && (data instanceof byte[])) ? (byte[]) data : null;

        RemoteData.Builder remoteDataBuilder = new RemoteData.Builder();
        if (this.listener != null) {
            remoteDataBuilder.setCode(0);
            remoteDataBuilder.setSubCode(retCode);
            if (rsp != null) {
                // Decoded with the platform default charset.
                remoteDataBuilder.setMessage(new String(rsp));
            }

            // A RemoteException is swallowed so the controller below is still told.
            try {
                this.listener.onCallback(remoteDataBuilder.build());
            } catch (RemoteException e) {
            }
        }

        if (SessionManager.getConnectionController(this.manager) != null) {
            SessionManager.getConnectionController(this.manager).sendRequest(sessionId, 0, retCode, this.responseHandle);
        }
    }

    @Override
    public void onResult(long sessionId, int errCode, int errSubCode, String errMsg, Bundle extras) {
        RemoteData.Builder rb = new RemoteData.Builder();
        if (this.listener != null) {
            // errMsg is not passed to the remote callback.
            rb.setCode(errCode);
            rb.setSubCode(errSubCode);

            try {
                this.listener.onCallback(rb.build());
            } catch (RemoteException e) {
            }
        }

        if (SessionManager.getConnectionController(this.manager) != null) {
            // Skipped when the manager has no controller.
            SessionManager.getConnectionController(this.manager).sendRequest(sessionId, errCode, errSubCode, this.responseHandle);
        }
    }
}
