/*
 * Handles the reply to one link-state poll for the list type given at construction. Only a reply
 * whose body is present and whose error code is 0 reaches the poller. Its anchor states and list
 * type are wrapped into one result, handed over with the poller's own interval as the delay. A
 * missing body, a nonzero server code or a transport failure is only logged, and nothing is handed
 * to the poller in those cases.
 */
package live.sytato.anchor;

import com.tencent.qqlive.protocol.pb.LiveMicAnchorListType;
import com.tencent.qqlive.protocol.pb.LiveUpdateSytaToAnchorListStateResponse;
import com.tencent.videolite.android.datamodel.model.PBParseUtils;

import app.live.api.log.Logger2;
import http.engine.request.HttpRequest;
import http.engine.request.HttpResponse;
import http.engine.request.ImmutableRequest;

/**
 * Hands one polled link-state reply back to the polling loop, which waits the polling interval
 * before the next request.
 */
public class AnchorStatePollCallback extends HttpRequest.ResultCallback {
    public final SytaToPollingService poller;
    public final LiveMicAnchorListType listType;

    public AnchorStatePollCallback(SytaToPollingService poller, LiveMicAnchorListType listType) {
        this.poller = poller;
        this.listType = listType;
    }

    @Override
    public void onResult(int errCode, ImmutableRequest request, HttpResponse response) {
        // The reply body is read from the response tag, and a null tag counts as having no data.
        LiveUpdateSytaToAnchorListStateResponse data = (LiveUpdateSytaToAnchorListStateResponse) response.getTag();
        if (data == null) {
            Logger2.getInstance().error("SytaToPollingService", "开播助手连麦状态", "poll data is null, req = " + request);
            return;
        }
        // A nonzero code means the server refused the update, and its code and message go to the
        // log only.
        if (PBParseUtils.read(data.error_code) != 0) {
            Logger2.getInstance().error("SytaToPollingService", "开播助手连麦状态", "poll errorCode:"
                    + PBParseUtils.read(data.error_code) + "; errorMsg:" + PBParseUtils.read(data.error_msg));
            return;
        }
        // The list type is attached so that the result tells which list these states belong to.
        poller.notifyWithDelay(new SytaToAnchorStatesResult(data.anchor_state, listType), poller.pollingInterval);
    }

    @Override
    public void onError(int errCode, ImmutableRequest request, HttpResponse response, Throwable throwable) {
        Logger2.getInstance().error("SytaToPollingService", "开播助手连麦状态", "poll onFailure, req = " + request + " errorCode:" + errCode);
    }
}
