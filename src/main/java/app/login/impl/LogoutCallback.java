/*
 * Receives the HTTP outcome of a logout request and moves it onto the manager's main handler.
 * There, LogoutFinishTask or LogoutErrorTask reports it to the manager's callback. onResult relies
 * on the response tag being a NewLogoutResponse, while onError accepts a missing tag or one of
 * another type.
 */
package app.login.impl;

import app.trace.Trace;
import http.engine.request.HttpRequest;
import http.engine.request.HttpResponse;
import http.engine.request.ImmutableRequest;
import com.tencent.videolite.android.datamodel.litejce.NewLogoutRequest;
import com.tencent.videolite.android.datamodel.litejce.NewLogoutResponse;

public class LogoutCallback extends HttpRequest.ResultCallback {
    /** The owner. */
    public final LoginManager manager;

    /**
     * Instantiates a new new logout callback.
     *
     * @param manager the manager
     */
    public LogoutCallback(LoginManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(int errCode, ImmutableRequest request,
                         HttpResponse response) {
        // The request body must be a NewLogoutRequest, and the response tag must be a non-null
        // NewLogoutResponse, because errCode is read from it right away.
        final NewLogoutRequest newRequest = (NewLogoutRequest) request.getBody();
        final NewLogoutResponse newResponse = (NewLogoutResponse) response.getTag();
        Trace.trace("LoginImpl_Request", "", "onLogoutFinish(errCode=" + newResponse.errCode + ")");

        LoginManager.getMainHandler(manager).post(
                new LogoutFinishTask(this, newResponse, newRequest));
    }

    @Override
    public void onError(int errCode, ImmutableRequest request,
                        HttpResponse response, Throwable throwable) {
        final NewLogoutRequest newRequest = (NewLogoutRequest) request.getBody();
        final NewLogoutResponse newResponse = response.getTag()
                instanceof NewLogoutResponse ? (NewLogoutResponse) response
                .getTag() : null;
        Trace.trace("LoginImpl_Request", "", "onLogoutFinish(errCode="
                + (newResponse == null ? "null" : newResponse.errCode) + ")");

        // A tag that is null or not a NewLogoutResponse yields -99; otherwise the response's own
        // errCode is used.
        int loginErrCode = (newResponse == null) ? -99
                : newResponse.errCode;

        LoginManager.getMainHandler(manager).post(
                new LogoutErrorTask(this, loginErrCode, newRequest));
    }
}
