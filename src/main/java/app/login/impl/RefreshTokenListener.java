/*
 * Receives the HTTP outcome of each token-refresh request and hands it to the LoginManager
 * callback on the main thread. Both outcomes take the same steps: read the decoded
 * NewRefreshTokenResponse from the HTTP response tag, trace the request and response, return early
 * if no callback is set, and post a task carrying the error code, request and response. Only the
 * task class posted differs between them.
 */
package app.login.impl;

import com.tencent.videolite.android.datamodel.litejce.NewRefreshTokenRequest;
import com.tencent.videolite.android.datamodel.litejce.NewRefreshTokenResponse;

import app.trace.Trace;
import http.engine.request.HttpRequest;
import http.engine.request.HttpResponse;
import http.engine.request.ImmutableRequest;

public class RefreshTokenListener extends HttpRequest.ResultCallback {
    public final LoginManager manager;

    public RefreshTokenListener(LoginManager manager) {
        this.manager = manager;
    }

    @Override
    public void onError(int requestId, ImmutableRequest request, HttpResponse httpResponse, Throwable ex) {
        // The body is the NewRefreshTokenRequest that refreshToken built, with the account as its
        // tag.
        final NewRefreshTokenRequest req = (NewRefreshTokenRequest) request.getBody();
        NewRefreshTokenResponse resp = null;
        // The tag holds the response only when it is a NewRefreshTokenResponse; anything else,
        // including null, leaves resp null.
        if (httpResponse.getTag() instanceof NewRefreshTokenResponse) {
            resp = (NewRefreshTokenResponse) httpResponse.getTag();
        }
        Trace.trace("LoginImpl_Request", "",
                "onRefreshTokenRequestFinish(errCode=" + (resp == null ? "null" : resp.errCode) + ", req=" + LoginLogUtils.refreshRequestToString(req) + ", resp="
                        + LoginLogUtils.refreshResponseToString(resp) + ")");

        // With no callback registered, the answer is traced and then dropped; nothing is posted.
        if (LoginManager.getCallback(manager) == null) {
            return;
        }

        // -99 when no response could be read
        final int errCode = resp == null ? -99 : (int) resp.errCode;
        final NewRefreshTokenResponse response = resp;
        // The error code goes into the task's requestId slot; the requestId this method received
        // is not passed on, and the task reads the manager's current id itself.
        LoginManager.getMainHandler(manager).post(new RefreshErrorTask(this, errCode, req, response));
    }

    @Override
    public void onResult(int requestId, ImmutableRequest request, HttpResponse httpResponse) {
        final NewRefreshTokenRequest req = (NewRefreshTokenRequest) request.getBody();
        NewRefreshTokenResponse resp = null;
        if (httpResponse.getTag() instanceof NewRefreshTokenResponse) {
            resp = (NewRefreshTokenResponse) httpResponse.getTag();
        }
        Trace.trace("LoginImpl_Request", "",
                "onRefreshTokenRequestFinish(errCode=" + (resp == null ? "null" : resp.errCode) + ", req=" + LoginLogUtils.refreshRequestToString(req) + ", resp="
                        + LoginLogUtils.refreshResponseToString(resp) + ")");

        if (LoginManager.getCallback(manager) == null) {
            return;
        }

        // -99 when no response could be read
        final int errCode = resp == null ? -99 : (int) resp.errCode;
        final NewRefreshTokenResponse response = resp;
        // For example, a response with errCode 0 posts RefreshSuccessTask with 0, and a missing
        // response posts it with -99.
        LoginManager.getMainHandler(manager).post(new RefreshSuccessTask(this, errCode, req, response));
    }
}
