/*
 * Receives the HTTP outcome of a login request. When the manager has a callback, it posts
 * NewLoginFinishTask or NewLoginErrorTask to the manager's main handler. Both paths use the
 * response tag only if it is a NewLoginResponse, and they log its errCode and text form first.
 */
package app.login.impl;

import app.trace.Trace;
import http.engine.request.HttpRequest;
import http.engine.request.HttpResponse;
import http.engine.request.ImmutableRequest;
import com.tencent.videolite.android.datamodel.litejce.NewLoginRequest;
import com.tencent.videolite.android.datamodel.litejce.NewLoginResponse;

public class NewLoginCallback extends HttpRequest.ResultCallback {
    /** The owner. */
    public final LoginManager manager;

    /**
     * Instantiates a new new login callback.
     *
     * @param manager the manager
     */
    public NewLoginCallback(LoginManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(int errCode, ImmutableRequest request,
                         HttpResponse response) {
        final NewLoginRequest newRequest = (NewLoginRequest) request.getBody();
        final NewLoginResponse newResponse = response.getTag()
                instanceof NewLoginResponse ? (NewLoginResponse) response
                .getTag() : null;

        Trace.trace("LoginImpl_Request", "", "onLoginFinish(errCode="
                + (newResponse == null ? "null" : newResponse.errCode)
                + ", resp="
                + LoginLogUtils.loginResponseToString(newResponse) + ")");

        // A missing response counts as code 0 here, while the error path reports -99. A result
        // without a NewLoginResponse tag therefore reaches onLoginResponse with 0 and a null
        // response.
        int loginErrCode = (newResponse == null) ? 0
                : newResponse.errCode;

        // 此处回调给AccountManager的某个Listener的某个方法。
        if (LoginManager.getCallback(manager) != null) {
            LoginManager
                    .getMainHandler(manager)
                    .post(new NewLoginFinishTask(this, loginErrCode, newRequest, newResponse));
        }
    }

    @Override
    public void onError(int errCode, ImmutableRequest request,
                        HttpResponse response, Throwable throwable) {
        // The body cast expects a NewLoginRequest. The response is passed on even when null, and
        // the error task reports -99 in place of its errCode.
        final NewLoginRequest newRequest = (NewLoginRequest) request.getBody();
        final NewLoginResponse newResponse = response.getTag()
                instanceof NewLoginResponse ? (NewLoginResponse) response
                .getTag() : null;

        Trace.trace("LoginImpl_Request", "", "onLoginFinish(errCode="
                + (newResponse == null ? "null" : newResponse.errCode)
                + ", resp="
                + LoginLogUtils.loginResponseToString(newResponse) + ")");

        // 此处回调给AccountManager的某个Listener的某个方法。
        if (LoginManager.getCallback(manager) != null) {
            LoginManager
                    .getMainHandler(manager)
                    .post(new NewLoginErrorTask(this, newRequest, newResponse));
        }
    }
}
