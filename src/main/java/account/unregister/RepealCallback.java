/*
 * Handles the reply to the cancel request built in UnregisterManager.repealUnregister. A reply of
 * the expected type is reported as onUnregisterResult(false), the opposite flag to the
 * switch-account path. A transport error becomes onRepealFailed.
 */
package account.unregister;

import http.engine.request.HttpRequest;
import http.engine.request.HttpResponse;
import http.engine.request.ImmutableRequest;
import app.log.api.Logger2;
import app.trace.Trace;
import com.tencent.qqlive.protocol.pb.AccountRepealCancelResponse;

public class RepealCallback extends HttpRequest.ResultCallback{

    public final UnregisterManager manager;

    public RepealCallback(UnregisterManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(int requestId, ImmutableRequest request, HttpResponse response) {
        super.onResult(requestId, request, response);
        // Any reply of this type leads to onUnregisterResult(false). error_msg only goes to the
        // verbose log before the listener is told.
        if (response.getTag() instanceof AccountRepealCancelResponse) {
            AccountRepealCancelResponse rsp = (AccountRepealCancelResponse) response.getTag();
            Logger2.logVerbose("UnregisterManager", "撤销注销：" + rsp.error_msg);
            if (UnregisterManager.getCallback(manager) != null) {
                UnregisterManager.getCallback(manager).onUnregisterResult(false);
            }
        } else {
            //数据非法
            Trace.traceIllegal("CheckRsp class exception", "", "");
        }
    }

    @Override
    public void onError(int requestId, ImmutableRequest request, HttpResponse response, Throwable cause) {
        super.onError(requestId, request, response, cause);
        // The request id is logged but, unlike the status check, not handed to the listener.
        Logger2.logVerbose("UnregisterManager", "撤销注销失败：" + requestId);
        if (UnregisterManager.getCallback(manager) != null) {
            UnregisterManager.getCallback(manager).onRepealFailed();
        }
    }
}
