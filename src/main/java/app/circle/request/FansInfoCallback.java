package app.circle.request;

import com.tencent.qqlive.protocol.pb.LiveFansUserInfoResponse;

import http.engine.request.HttpRequest;
import http.engine.request.ImmutableRequest;
import http.engine.request.HttpResponse;
import app.live.model2.FansUserInfoResult;

/**
 * Forwards fans-info request results to the owning FansInfoTask.
 */
public class FansInfoCallback extends HttpRequest.ResultCallback {
    public final FansInfoTask owner;

    public FansInfoCallback(FansInfoTask fansInfoTask) {
        this.owner = fansInfoTask;
    }

    @Override // http.engine.request.HttpRequest.ResultCallback
    public void onResult(int i, ImmutableRequest immutableRequest, HttpResponse httpResponse) {
        LiveFansUserInfoResponse tag = (LiveFansUserInfoResponse) httpResponse.getTag();
        // A response without a LiveFansUserInfoResponse tag is dropped, and neither notifyWithDelay nor
        // stop is called.
        if (tag == null) {
            return;
        }
        FansUserInfoResult fansUserInfoResult = new FansUserInfoResult(tag);
        // The panel URL is stored before onFansInfo runs, so the listeners already see it.
        FansInfoTask.setFansInfo(this.owner, tag.fans_panel_url);
        this.owner.notifyWithDelay(fansUserInfoResult, tag.polling_interval);
    }

    @Override // http.engine.request.HttpRequest.ResultCallback
    public void onError(int i, ImmutableRequest immutableRequest, HttpResponse httpResponse, Throwable throwable) {
        this.owner.stop();
    }
}
