/*
 * Turns each reply of the invitation state poll into a SytaToInvitationState and hands it back to
 * the poller through forwardState, with 5 as the interval argument. Transport failures and null
 * responses are only logged, and nothing is handed back for them.
 */
package live.zalrizo;

import com.tencent.qqlive.protocol.pb.LiveSytaToInvitationStateResponse;
import com.tencent.videolite.android.datamodel.model.PBParseUtils;

import app.live.api.log.Logger2;
import http.engine.request.HttpRequest;
import http.engine.request.ImmutableRequest;
import http.engine.request.HttpResponse;

public class SytaToInvitationStateCallback extends HttpRequest.ResultCallback {
    public final SytaToInvitationStatePoller poller;

    public SytaToInvitationStateCallback(SytaToInvitationStatePoller poller) {
        this.poller = poller;
    }

    @Override
    public void onResult(int errCode, ImmutableRequest request, HttpResponse response) {
        LiveSytaToInvitationStateResponse data = (LiveSytaToInvitationStateResponse) response.getTag();
        // A null tag ends the round here, so the poller receives no state from this response.
        if (data == null) {
            Logger2.getInstance().error("SytaToInvitationStateService", "开播助手请求连麦状态", "sendRequest() onSuccess data is null, req = " + request);
            return;
        }
        // A non-zero error code is logged but does not stop processing; the state below is still
        // built from data.result.
        if (PBParseUtils.read(data.error_code) != 0) {
            Logger2.getInstance().error("SytaToInvitationStateService", "开播助手请求连麦状态", "sendRequest() onSuccessButWithErrorCode, req = " + request + "errorCode:" + PBParseUtils.read(data.error_code) + "; errorMsg:" + PBParseUtils.read(data.error_msg));
        }
        SytaToInvitationState state = new SytaToInvitationState(data.result);
        SytaToInvitationStatePoller.forwardState(poller, state, 5L);
    }

    @Override
    public void onError(int errCode, ImmutableRequest request, HttpResponse response, Throwable throwable) {
        // errCode is the transport code, and the request goes into the log alongside it.
        Logger2.getInstance().error("SytaToInvitationStateService", "开播助手请求连麦状态", "sendRequest() onFailure, req = " + request + "errorCode:" + errCode);
    }
}
