/*
 * Turns a creator status reply into a CreatorManager notification. A CreatorStatusResponse tag
 * goes to the creator status listeners as success, and anything else as a failure.
 */
package app.circle.request;

import com.tencent.qqlive.protocol.pb.CreatorStatusResponse;

import http.engine.request.HttpRequest;
import http.engine.request.HttpResponse;
import http.engine.request.ImmutableRequest;

public class CreatorStatusCallback extends HttpRequest.ResultCallback {

    public final CreatorManager manager;

    public CreatorStatusCallback(CreatorManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(int requestId, ImmutableRequest request, HttpResponse response) {
        Object tag = response.getTag();
        // instanceof also rejects a null tag, which is reported as error -1.
        if (tag instanceof CreatorStatusResponse) {
            CreatorManager.notifyCreatorStatus(manager, (CreatorStatusResponse) tag);
        } else {
            CreatorManager.notifyCreatorStatusError(manager, -1, "response object type error");
        }
    }

    @Override
    public void onError(int requestId, ImmutableRequest request, HttpResponse response, Throwable error) {
        // The request id is passed on as the error code.
        CreatorManager.notifyCreatorStatusError(manager, requestId, "request error");
    }
}
