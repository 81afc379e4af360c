/*
 * Turns the HTTP outcome of a link-mic invitation reply into one notifyReply call on the owning
 * service, posted through ThreadUtils.post. A decoded response is forwarded with its session id,
 * pk id, pk url and server error code. A missing response becomes code -1000 with empty strings,
 * and a transport failure passes the engine's error code with empty strings. The link type
 * argument is null in all three paths.
 */
package live.zalrizo;

import com.tencent.qqlive.protocol.pb.LiveSytaToInvitationReplyResponse;
import com.tencent.videolite.android.datamodel.model.PBParseUtils;

import app.live.api.log.Logger2;
import app.network.ThreadUtils;
import http.engine.request.HttpRequest;
import http.engine.request.ImmutableRequest;
import http.engine.request.HttpResponse;

public class SytaToReplyCallback extends HttpRequest.ResultCallback {

    public final SytaToReplyServiceImpl service;

    public SytaToReplyCallback(SytaToReplyServiceImpl service) {
        this.service = service;
    }

    @Override
    public void onResult(int statusCode, ImmutableRequest req, HttpResponse resp) {
        Logger2.getInstance().info("SytaToReplyService", "开播助手反馈连麦",
                "replySytaTo onSuccess : statusCode:" + statusCode);
        LiveSytaToInvitationReplyResponse response = (LiveSytaToInvitationReplyResponse) resp.getTag();
        // A non-zero server code is only logged here; the response is still forwarded below with
        // that code.
        if (response != null && PBParseUtils.read(response.error_code) != 0) {
            Logger2.getInstance().error("SytaToReplyService", "开播助手反馈连麦",
                    "replySytaTo onSuccess but errorCode:" + PBParseUtils.read(response.error_code) + " ; " +
                            "error msg : " + PBParseUtils.read(response.error_msg));
        }

        // With no decoded body, listeners get empty ids and an empty url with code -1000.
        if (response == null) {
            ThreadUtils.post(() ->
                    SytaToReplyServiceImpl.notifyReply(service, "", "", "", -1000, null)
            );
            return;
        }

        // Sent even when error_code is non-zero, so listeners must check the code before using the
        // ids.
        ThreadUtils.post(() -> {
            SytaToReplyServiceImpl.notifyReply(service,
                    PBParseUtils.read(response.session_id),
                    PBParseUtils.read(response.pk_id),
                    PBParseUtils.read(response.pk_url),
                    PBParseUtils.read(response.error_code),
                    null);
                }
            );
    }

    @Override
    public void onError(int errorCode, ImmutableRequest req, HttpResponse resp, Throwable exception) {
        Logger2.getInstance().error("SytaToReplyService", "开播助手反馈连麦",
                "replySytaTo onFailure : errorCode:" + errorCode);
        // Failures keep the engine's error code; the exception itself is not passed on.
        ThreadUtils.post(() ->
                SytaToReplyServiceImpl.notifyReply(
                        service,
                        "", "", "",
                        errorCode,
                        null)
        );
    }
}
