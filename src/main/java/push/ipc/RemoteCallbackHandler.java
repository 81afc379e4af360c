/*
 * Turns a raw remote reply into a response object and hands it, with the original request, to the
 * subclass's onTransferFinished. When the request has monitoring on, that call is bracketed by
 * callback start and end monitor events. Timeouts reach the same hook with a fresh response whose
 * result code is the timeout value.
 */
package push.ipc;

import android.os.Bundle;

import com.tencent.wnsnetsdk.ipc.RemoteData;
import com.tencent.wnsnetsdk.monitor.MonitorHelper;

public abstract class RemoteCallbackHandler extends RemoteRequest {

    @Override
    public final boolean onRemoteCallback(RemoteData requestData, Bundle replyData) {
        RemoteData.RemoteResponse rsp = null;
        try {
            rsp = new RemoteData.RemoteResponse(replyData);
        } catch (java.lang.OutOfMemoryError e) {
            // an error response is built below
        }
        // If parsing the reply ran out of memory, a failed response with result code 528 is built
        // instead, so the subclass still gets its onTransferFinished call.
        if (rsp == null) {
            rsp = new RemoteData.RemoteResponse();
            rsp.setSuccess(false);
            rsp.setResultCode(528);
        }
        RemoteData.RemoteRequest req = (RemoteData.RemoteRequest) requestData;
        if (req.isMonitorEnabled()) {
            MonitorHelper.getInstance().recordCmdEventNow(req.getCmd(), MonitorHelper.MonitorEvent.MAIN_KEY_CMD_CALLBACK_START);
            MonitorHelper.getInstance().setAppTag(rsp.getAppTag());
            // A request with a null channel reports its default channel to the monitor.
            MonitorHelper.getInstance().setChannel(req.getChannel() == null ? req.getDefaultChannel() : req.getChannel());
        }
        onTransferFinished(req, rsp);
        if (req.isMonitorEnabled()) {
            MonitorHelper.getInstance().recordCmdEventNow(req.getCmd(), MonitorHelper.MonitorEvent.MAIN_KEY_CMD_CALLBACK_END);
        }
        // The result is false only when the response both has an error and reports success; every
        // other combination returns true.
        boolean bError = rsp.hasError();
        if (bError) {
            return !rsp.isSuccess();
        }
        return true;
    }

    @Override
    public final void onTimeout(RemoteData remoteData, int timeout) {
        RemoteData.RemoteResponse rsp = new RemoteData.RemoteResponse();
        rsp.setResultCode(timeout);
        onTransferFinished((RemoteData.RemoteRequest) remoteData, rsp);
    }

    public abstract void onTransferFinished(RemoteData.RemoteRequest req, RemoteData.RemoteResponse rsp);

}
