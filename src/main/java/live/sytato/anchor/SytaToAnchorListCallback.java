/*
 * Turns one anchor-list HTTP reply into exactly one dispatchPage call on the owner, posted through
 * ThreadUtils. Each of the three paths posts once and carries the page type and list type fixed at
 * construction. This lets the owner match the reply to the request it made.
 */
package live.sytato.anchor;

import com.tencent.qqlive.protocol.pb.LiveGetSytaToAnchorListType;
import com.tencent.qqlive.protocol.pb.LiveMicAnchorListType;
import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorListResponse;
import com.tencent.videolite.android.datamodel.model.PBParseUtils;

import app.live.api.log.Logger2;
import app.network.ThreadUtils;
import http.engine.request.HttpRequest;
import http.engine.request.HttpResponse;
import http.engine.request.ImmutableRequest;

/**
 * Hands one anchor-list reply to its service on the main thread: the reply with the server's code,
 * or no reply with -1000 when the body is missing, or the transport's code on failure.
 */
public class SytaToAnchorListCallback extends HttpRequest.ResultCallback {
    public final SytaToAnchorListServiceImpl owner;
    public final LiveGetSytaToAnchorListType pageType;
    public final LiveMicAnchorListType listType;

    public SytaToAnchorListCallback(SytaToAnchorListServiceImpl owner,
                                    LiveGetSytaToAnchorListType pageType,
                                    LiveMicAnchorListType listType) {
        this.owner = owner;
        this.pageType = pageType;
        this.listType = listType;
    }

    @Override
    public void onResult(int statusCode, ImmutableRequest req, HttpResponse resp) {
        // The decoded reply is taken from the response tag, and null means no usable body came
        // back.
        LiveSytaToAnchorListResponse data = (LiveSytaToAnchorListResponse) resp.getTag();
        if (data == null) {
            Logger2.getInstance().error("SytaToAnchorListService", "开播助手连麦列表",
                    "request data == null, statusCode = " + statusCode);
            // Here -1000 stands apart from server codes so the owner can tell an empty reply, and
            // no message is passed.
            ThreadUtils.post(() -> owner.dispatchPage(null, pageType, listType, -1000, null));
            return;
        }
        int errorCode = PBParseUtils.read(data.error_code);
        String errMsg = PBParseUtils.read(data.error_msg);
        // A refused request is logged but not stopped, so the data still goes on with its code and
        // the owner decides how to treat it.
        if (errorCode != 0) {
            Logger2.getInstance().error("SytaToAnchorListService", "开播助手连麦列表",
                    "request error from service errorCode = " + errorCode + " errMsg = " + errMsg);
        }
        // The lambda captures data, errorCode and errMsg, which are effectively final locals.
        ThreadUtils.post(() -> owner.dispatchPage(data, pageType, listType, errorCode, errMsg));
    }

    @Override
    public void onError(int errorCode, ImmutableRequest req, HttpResponse resp, Throwable exception) {
        Logger2.getInstance().error("SytaToAnchorListService", "开播助手连麦列表",
                "request error from onFailure errorCode = " + errorCode);
        // On a transport failure no data is sent, the transport's own code is passed on, and a
        // fixed message is sent for display.
        ThreadUtils.post(() -> owner.dispatchPage(null, pageType, listType, errorCode, "网络错误，请稍后重试"));
    }
}
