/*
 * Receives the HTTP outcome of a subscribe request and hands it to ThreadUtils.runOnMainThread, as
 * a SubscribeResultRunnable for a result or a FollowErrorRunnable for an error. The carrier and
 * the callback are kept as fields because those runnables read them through owner.
 */
package app.live.sytato;

import http.engine.request.HttpRequest;
import http.engine.request.HttpResponse;
import http.engine.request.ImmutableRequest;
import app.live.model2.UserInfoCarrier;
import app.minicard.FollowUserCallback;
import app.network.ThreadUtils;

public class SubscribeRequestCallback extends HttpRequest.ResultCallback {
    public final FollowManager owner;
    public final UserInfoCarrier request;
    public final FollowUserCallback followCallback;


    public SubscribeRequestCallback (FollowManager owner
            , UserInfoCarrier carrier
            , FollowUserCallback callback) {
        this.owner = owner;
        this.request = carrier;
        this.followCallback = callback;
    }

    @Override
    public void onResult(int code, ImmutableRequest request, HttpResponse response) {

        ThreadUtils.runOnMainThread(new SubscribeResultRunnable(this, response));
    }

    @Override
    public void onError(int code, ImmutableRequest request, HttpResponse response, Throwable throwable) {
        // Only the response reaches the runnable; the code, the request and the throwable are
        // dropped, so the failure message carries just the status code.
        ThreadUtils.runOnMainThread(new FollowErrorRunnable(this ,response));
    }
}
