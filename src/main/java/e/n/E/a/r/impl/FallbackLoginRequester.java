/*
 * Stands in for any account type that has no registered handler. Each request is only traced as
 * illegal under the LoginImpl_Request tag, with the type as the detail, and the given callback is
 * never invoked.
 */
package e.n.E.a.r.impl;

import com.tencent.qqlive.modules.login.LoginConstants;
import com.tencent.qqlive.modules.login.userinfo.UserAccount;

import app.trace.Trace;

import login.core.AccountProvider;

public class FallbackLoginRequester implements AccountProvider {
    @Override
    public int sendRefreshRequest(int type, UserAccount userAccount, AccountCallback callback) {
        Trace.traceIllegal("LoginImpl_Request", type + "", "sendRefreshRequest : cant get " + type + " RequestHandler");
        // Returns 0 as the request id; no request is started, so nothing is ever delivered to the
        // callback.
        return 0;
    }

    @Override
    public void cancelRequest(int type, int requestId) {
        Trace.traceIllegal("LoginImpl_Request", type + "", "cancelRequest : cant get " + type + " RequestHandler");
    }

    @Override
    public int sendLogoutRequest(@LoginConstants.AccountType int type, UserAccount userAccount, AccountCallback callback) {
        Trace.traceIllegal("LoginImpl_Request", type + "", "sendLogoutRequest : cant get " + type + " RequestHandler");
        return 0;
    }

    @Override
    public int sendLoginRequest(int type, UserAccount userAccount, int forceLogoff, AccountCallback callback) {
        Trace.traceIllegal("LoginImpl_Request", type + "", "sendLoginRequest : cant get " + type + " RequestHandler");
        return 0;
    }
}
