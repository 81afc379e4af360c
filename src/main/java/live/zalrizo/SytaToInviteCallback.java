/*
 * Reports the outcome of an invite request to its SytaToInviteService, posting each report through
 * ThreadUtils instead of calling it inside the HTTP callback.
 */
package live.zalrizo;

import com.tencent.qqlive.protocol.pb.LiveSytaToInviteResponse;

import app.live.api.log.Logger2;
import app.network.ThreadUtils;
import http.engine.request.HttpRequest;
import http.engine.request.ImmutableRequest;
import http.engine.request.HttpResponse;

public class SytaToInviteCallback extends HttpRequest.ResultCallback {

    public final SytaToInviteService owner;

    public SytaToInviteCallback(SytaToInviteService owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onResult(int errCode, ImmutableRequest request, HttpResponse response) {
        // The tag is passed on as it is and may be null; success here only means the transport
        // succeeded, reported with code 0.
        LiveSytaToInviteResponse data = (LiveSytaToInviteResponse) response.getTag();
        Logger2.getInstance().info("SytaToInviteService", "开播助手邀请连麦成功", "response = " + data);
        ThreadUtils.post(() -> SytaToInviteService.notifyInviteResult(owner, true, data, 0));
    }

    @Override
    public void onError(int errCode, ImmutableRequest request, HttpResponse response, Throwable throwable) {
        Logger2.getInstance().error("SytaToInviteService", "开播助手邀请连麦失败", "invite onFailure : errorCode" + errCode);
        // On failure there is no response object, so null goes along with the transport error
        // code.
        ThreadUtils.post(() -> SytaToInviteService.notifyInviteResult(owner, false, null, errCode));
    }
}
