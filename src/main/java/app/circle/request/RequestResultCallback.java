/*
 * Bridges HttpEngine results to a ResponseListener, passing the original request body and the
 * parsed reply tag on both success and error.
 */
package app.circle.request;

import com.squareup.wire.Message;

import app.label.net.ResponseListener;
import http.engine.request.HttpRequest;
import http.engine.request.HttpResponse;
import http.engine.request.ImmutableRequest;

public class RequestResultCallback extends HttpRequest.ResultCallback {
    public final LiveRpcClient client;
    public final ResponseListener callback;

    public RequestResultCallback(LiveRpcClient client, ResponseListener callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onResult(int requestId, ImmutableRequest request, HttpResponse response) {
        Object body = request.getBody();
        Object tag = response.getTag();
        // Both values are cast to Message; a tag of any other type fails with ClassCastException,
        // while a null tag passes through as null.
        callback.onResponse(requestId, (Message) body, (Message) tag);
    }

    @Override
    public void onError(int requestId, ImmutableRequest request, HttpResponse response, Throwable error) {
        Object body = request.getBody();
        Object tag = response.getTag();
        callback.onError(requestId, (Message) body, (Message) tag);
    }
}
