/*
 * Turns the HTTP outcome of a shield request into a notifyShieldResult call on the owning service.
 * The request type and position captured at construction are echoed back, so observers can match
 * the result to the request and item that caused it. needRefresh is true only when a decoded
 * response carries error code 0.
 */
package live.zalrizo;

import com.tencent.qqlive.protocol.pb.LiveSytaToShieldResponse;
import com.tencent.qqlive.protocol.pb.LiveMicShieldRequestType;
import com.tencent.videolite.android.datamodel.model.PBParseUtils;

import app.live.api.log.Logger2;
import app.network.ThreadUtils;
import http.engine.request.HttpRequest;
import http.engine.request.ImmutableRequest;
import http.engine.request.HttpResponse;

public class SytaToShieldCallback extends HttpRequest.ResultCallback {
    public final SytaToShieldServiceImpl service;
    public final LiveMicShieldRequestType requestType;
    /**
     * Holds the category value that sendShield passes in, reported to observers as position.
     */
    public final int index;

    public SytaToShieldCallback(SytaToShieldServiceImpl service,
                                 LiveMicShieldRequestType requestType,
                                 int position) {
        this.service = service;
        this.requestType = requestType;
        this.index = position;
    }

    @Override
    public void onResult(int statusCode, ImmutableRequest req, HttpResponse resp) {
        LiveSytaToShieldResponse data = (LiveSytaToShieldResponse) resp.getTag();
        // Decoded bodies are logged in full before any checks.
        if (data != null) {
            Logger2.getInstance().info("SytaToShieldService", "开播助手屏蔽连麦",
                    "response= " + data);
        }
        if (data != null && PBParseUtils.read(data.error_code) != 0) {
            Logger2.getInstance().error("SytaToShieldService", "开播助手屏蔽连麦",
                    "shieldSytaTo onSuccess but errorCode:" + PBParseUtils.read(data.error_code) + " ; " +
                            "error msg : " + PBParseUtils.read(data.error_msg));
        }

        // With no decoded body, needRefresh is false and the HTTP status code is reported as
        // errorCode, with no message.
        if (data == null) {
            ThreadUtils.post(() -> SytaToShieldServiceImpl.notifyShieldResult(
                    service, false, requestType, index, statusCode, null));
            return;
        }

        // Example: error_code 0 gives needRefresh true; error_code 5 gives needRefresh false with
        // code 5 and the server message.
        ThreadUtils.post(() -> SytaToShieldServiceImpl.notifyShieldResult(
                service,
                PBParseUtils.read(data.error_code) == 0,
                requestType,
                index,
                PBParseUtils.read(data.error_code),
                PBParseUtils.read(data.error_msg)));
    }

    @Override
    public void onError(int errorCode, ImmutableRequest req, HttpResponse resp, Throwable exception) {
        Logger2.getInstance().error("SytaToShieldService", "开播助手屏蔽连麦",
                "shieldSytaTo onFailure : errorCode:" + errorCode);

        // Unlike onResult, this runs directly on the thread that delivers the error instead of
        // being posted through ThreadUtils.post.
        SytaToShieldServiceImpl.notifyShieldResult(
                service,
                false,
                requestType,
                index,
                errorCode,
                null
        );
    }
}
