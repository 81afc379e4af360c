/*
 * Receives the Wx requester's LoginManager results and reduces each login or refresh reply to one
 * error code. On success it swaps the caller's account for a new WXUserAccount built from the
 * response, then hands it to the requester's stored callback.
 */
package e.n.E.a.r.impl;

import com.tencent.qqlive.modules.login.userinfo.UserAccount;
import com.tencent.qqlive.modules.login.userinfo.WXUserAccount;
import com.tencent.videolite.android.datamodel.litejce.NewLoginResponse;
import com.tencent.videolite.android.datamodel.litejce.NewRefreshTokenResponse;

import app.login.impl.LoginManager;
import app.trace.Trace;

public class WxLoginCallback implements LoginManager.LoginCallback {
    public final WxLoginRequester requester;

    public WxLoginCallback(WxLoginRequester wxLoginRequester) {
        this.requester = wxLoginRequester;

    }

    @Override
    public void onRequestFinish(int ret, UserAccount userAccount, int forceLogoff) {
        // Forwards ret and the account unchanged to the stored logout callback, if one is set.
        Trace.trace("LoginImpl_Request", "", "onLogoutFinish(errCode=" + ret + ") userAccount=" + userAccount);
        if (WxLoginRequester.getLogoutCallback(this.requester) != null) {
            WxLoginRequester.getLogoutCallback(this.requester).onResult(ret, userAccount, forceLogoff);
        }
    }

    @Override
    public void onLoginResponse(int ret, UserAccount userAccount, NewLoginResponse resp, int forceLogoff) {
        int errCode = ret;
        String errMsg = "";
        if (errCode == 0) {
            if (resp != null) {
                errCode = resp.errCode;
                errMsg = resp.strErrMsg;
            } else {
                // A missing response becomes -99, which also keeps resp non-null on the success
                // path below.
                errCode = -99;
            }
        }
        Trace.trace("LoginImpl_Request", "", "onLoginFinish(errCode" + errCode + ",errMsg=" + errMsg + ")");

        WXUserAccount wxUser = (WXUserAccount) userAccount;
        if (errCode == 0) {
            // The input account is discarded, not updated. buildAccount returns null when either
            // the inner token or the token info is absent, so the callback can receive errCode 0
            // with a null account.
            wxUser = WxLoginRequester.buildAccount(this.requester, resp.innerToken, resp.wxUserTokenInfo);
        }

        if (WxLoginRequester.getLoginCallback(this.requester) != null) {
            WxLoginRequester.getLoginCallback(this.requester).onResult(errCode, wxUser, forceLogoff);
        }
    }

    @Override
    public void onRefreshResponse(int ret, UserAccount userAccount, NewRefreshTokenResponse resp, int forceLogoff) {
        int errCode = ret;
        String errMsg = "";
        if (errCode == 0) {
            if (resp != null) {
                errCode = (int) resp.errCode;
                errMsg = resp.strErrMsg;
            } else {
                errCode = -99;
            }
        }

        Trace.trace("LoginImpl_Request", "", "onRefreshFinish(errCode=" + errCode + ",errMsg=" + errMsg + ")");

        WXUserAccount refreshedAccount = (WXUserAccount) userAccount;
        if (errCode == 0) {
            refreshedAccount = WxLoginRequester.buildAccount(this.requester, resp.innerToken, resp.wxUserTokenInfo);
        }

        if (WxLoginRequester.getRefreshCallback(this.requester) != null) {
            // these error codes are all reported to the caller as -102
            if (errCode == -895 || errCode == 1111 || errCode == 1006 || errCode == 501) {
                errCode = -102;
            }
            // On failure the caller's original account is passed back with the code, e.g. a server
            // errCode of 501 arrives as -102.
            WxLoginRequester.getRefreshCallback(this.requester).onResult(errCode, refreshedAccount, forceLogoff);
        }
    }
}
