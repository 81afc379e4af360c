/*
 * Handles the reply to the status query sent by UnregisterManager.checkUnregisterStatus. A typed
 * reply becomes onStatusReceived and a failed request becomes onCheckFailed. Both reach the
 * manager's listener through UnregisterManager.getCallback, and nothing is sent when that listener
 * is null.
 */
package account.unregister;

import http.engine.request.HttpRequest;
import http.engine.request.HttpResponse;
import http.engine.request.ImmutableRequest;
import app.log.api.Logger2;
import app.trace.Trace;
import com.tencent.videolite.android.datamodel.litejce.CheckAccountUnregisterStatusResponse;

public class CheckStatusCallback extends HttpRequest.ResultCallback{

    public final UnregisterManager manager;

    public CheckStatusCallback(UnregisterManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(int requestId, ImmutableRequest request, HttpResponse response) {
        super.onResult(requestId, request, response);
        // The parsed body arrives as the response tag. Any other type, including a null tag, goes
        // to the illegal-data trace and the listener hears nothing.
        if (response.getTag() instanceof CheckAccountUnregisterStatusResponse) {
            CheckAccountUnregisterStatusResponse rsp = (CheckAccountUnregisterStatusResponse) response.getTag();
            Logger2.logVerbose("UnregisterManager", "注销状态：" + rsp.status + ",错误消息：" + rsp.msg);
            if (UnregisterManager.getCallback(manager) != null) {
                UnregisterManager.getCallback(manager).onStatusReceived(rsp.status);
            }
        } else {
            //数据非法
            Trace.traceIllegal("CheckRsp class exception", "", "");
        }
    }

    @Override
    public void onError(int requestId, ImmutableRequest request, HttpResponse response, Throwable cause) {
        super.onError(requestId, request, response, cause);
        // The request id is passed on as the failure code, so onCheckFailed gets an id rather than
        // a server error code.
        Logger2.logInfo("UnregisterManager", "注销查询失败：" + requestId);
        if (UnregisterManager.getCallback(manager) != null) {
            UnregisterManager.getCallback(manager).onCheckFailed(requestId);
        }
    }
}
