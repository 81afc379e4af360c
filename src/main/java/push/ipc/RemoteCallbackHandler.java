package push.ipc;

import android.os.Bundle;

import com.tencent.wnsnetsdk.ipc.RemoteData;
import com.tencent.wnsnetsdk.monitor.MonitorHelper;

/**
 * Final callbacks turn every reply or timeout into exactly one onTransferFinished call, so
 * subclasses only implement that method.
 */
public abstract class RemoteCallbackHandler extends RemoteRequest {

    @Override
    public final boolean onRemoteCallback(RemoteData requestData, Bundle replyData) {
        RemoteData.Response rsp = null;
        try {
            rsp = new RemoteData.Response(replyData);
        } catch (java.lang.OutOfMemoryError e) {
            // an error response is built below
        }
        // If parsing the reply ran out of memory, a failed response with result code 528 is passed
        // on instead, so onTransferFinished never receives null.
        if (rsp == null) {
            rsp = new RemoteData.Response();
            rsp.setSuccess(false);
            rsp.setResultCode(528);
        }
        RemoteData.Request req = (RemoteData.Request) requestData;
        if (req.isMonitorEnabled()) {
            MonitorHelper.getInstance().recordCmdEventNow(req.getCmd(), MonitorHelper.MonitorEvent.MAIN_KEY_CMD_CALLBACK_START);
            MonitorHelper.getInstance().setAppTag(rsp.getAppTag());
            MonitorHelper.getInstance().setChannel(req.getChannel() == null ? req.getDefaultChannel() : req.getChannel());
        }
        onTransferFinished(req, rsp);
        if (req.isMonitorEnabled()) {
            MonitorHelper.getInstance().recordCmdEventNow(req.getCmd(), MonitorHelper.MonitorEvent.MAIN_KEY_CMD_CALLBACK_END);
        }
        // Returns false only when the response reports an error yet is marked successful; every
        // other combination returns true.
        boolean bError = rsp.hasError();
        if (bError) {
            return !rsp.isSuccess();
        }
        return true;
    }

    @Override
    public final void onTimeout(RemoteData remoteData, int timeout) {
        // A timeout goes through the same onTransferFinished path, with the timeout value as
        // result code and no monitor events recorded.
        RemoteData.Response rsp = new RemoteData.Response();
        rsp.setResultCode(timeout);
        onTransferFinished((RemoteData.Request) remoteData, rsp);
    }

    public abstract void onTransferFinished(RemoteData.Request req, RemoteData.Response rsp);

}
