/*
 * Handles replies to the rank entrance request. A parsed reply is wrapped and handed to the task
 * together with the server's polling interval, and an error stops the task.
 */
package app.circle.request;

import com.tencent.qqlive.protocol.pb.LiveWelnoTroEntranceInfoRsp;

import app.live.model2.WelnoTroEntranceResult;
import http.engine.request.HttpRequest;
import http.engine.request.HttpResponse;
import http.engine.request.ImmutableRequest;

public class RankEntranceCallback extends HttpRequest.ResultCallback {

    public final RankEntranceTask task;

    public RankEntranceCallback(RankEntranceTask task) {
        this.task = task;
    }

    @Override
    public void onResult(int requestId, ImmutableRequest request, HttpResponse response) {
        LiveWelnoTroEntranceInfoRsp tag = (LiveWelnoTroEntranceInfoRsp) response.getTag();
        // A null reply is dropped without notifying or stopping the task.
        if (tag == null) {
            return;
        }

        WelnoTroEntranceResult result = new WelnoTroEntranceResult(tag);
        task.notifyWithDelay(result, tag.polling_interval);
    }

    @Override
    public void onError(int requestId, ImmutableRequest request, HttpResponse response, Throwable error) {
        task.stop();
    }
}
