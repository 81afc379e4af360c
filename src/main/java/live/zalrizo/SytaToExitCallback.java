/*
 * Handles the reply to an exit request by logging alone: either a non-zero server error code or a
 * transport failure.
 */
package live.zalrizo;

import com.tencent.qqlive.protocol.pb.LiveExitSytaToResponse;
import com.tencent.videolite.android.datamodel.model.PBParseUtils;

import app.live.api.log.Logger2;
import http.engine.request.HttpRequest;
import http.engine.request.ImmutableRequest;
import http.engine.request.HttpResponse;

public class SytaToExitCallback extends HttpRequest.ResultCallback {

    public final SytaToExitService service;

    public SytaToExitCallback(SytaToExitService service) {
        this.service = service;
    }

    @Override
    public void onResult(int errCode, ImmutableRequest request, HttpResponse response) {
        // The parsed response is stored in the tag; when the tag is null, nothing is checked or
        // logged.
        LiveExitSytaToResponse data = (LiveExitSytaToResponse) response.getTag();
        if (data != null) {
            // An error code of 0 counts as success and writes no log line. No listener hears of
            // the result in either case.
            if (PBParseUtils.read(data.error_code) != 0) {
                Logger2.getInstance().error("SytaToExitService",
                        "开播助手请求退出连麦", "exitSytaTo onSuccess but errorCode:" + PBParseUtils.read(data.error_code) + " ; " + "error msg : " + PBParseUtils.read(data.error_msg));
            }
        }
    }

    @Override
    public void onError(int errCode, ImmutableRequest request, HttpResponse response, Throwable throwable) {
        // errCode here is the transport code passed in, not a field of the response.
        Logger2.getInstance().error("SytaToExitService", "开播助手请求退出连麦", "exitSytaTo onFailure : errorCode:" + errCode);
    }
}
