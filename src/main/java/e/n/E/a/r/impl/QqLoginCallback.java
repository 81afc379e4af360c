/*
 * Receives its requester's LoginManager results and passes them to whichever callback the
 * requester stored for that request kind, read through its static getters at reply time. Login and
 * refresh replies are first reduced to one error code. On success, the response's inner token and
 * token info are copied into the caller's QQUserAccount in place, and that same object goes to the
 * callback.
 */
package e.n.E.a.r.impl;

import android.text.TextUtils;

import com.tencent.qqlive.modules.login.userinfo.QQUserAccount;
import com.tencent.qqlive.modules.login.userinfo.UserAccount;
import com.tencent.videolite.android.datamodel.litejce.NewLoginResponse;
import com.tencent.videolite.android.datamodel.litejce.NewRefreshTokenResponse;
import com.tencent.videolite.android.datamodel.litejce.QQUserTokenInfo;
import com.tencent.videolite.android.datamodel.litejce.STInnerToken;

import app.login.impl.LoginManager;
import app.trace.Trace;

import login.core.AccountProvider;

public class QqLoginCallback implements LoginManager.LoginCallback {
    public final QqLoginRequester requester;

    public QqLoginCallback(QqLoginRequester qqLoginRequester) {
        this.requester = qqLoginRequester;
    }

    @Override
    public void onRequestFinish(int ret, UserAccount userAccount, int forceLogoff) {
        // Forwards ret and the account unchanged to the stored logout callback; with none stored,
        // the result is only traced.
        Trace.trace("LoginImpl_Request", "", "onLogoutFinish(errCode=" + ret + ") userAccount=" + userAccount);
        if (QqLoginRequester.getLogoutCallback(this.requester) != null) {
            QqLoginRequester.getLogoutCallback(this.requester).onResult(ret, userAccount, forceLogoff);
        }
    }

    @Override
    public void onLoginResponse(int ret, UserAccount userAccount, NewLoginResponse resp, int forceLogoff) {
        // A non-zero ret from the engine wins; otherwise the response's errCode decides. A missing
        // response becomes -861, which also keeps resp non-null on the success path below.
        if (ret == 0) {
            ret = resp != null ? resp.errCode : -861;
        }
        Trace.trace("LoginImpl_Request", "", "onLoginFinish(response errCode" + ret + ")");
        QQUserAccount qqUserAccount = (QQUserAccount) userAccount;
        if (ret == 0) {
            // A success with a null account is turned into -801.
            if (qqUserAccount == null) {
                ret = -801;
            } else {
                STInnerToken innerToken = resp.innerToken;
                if (innerToken != null) {
                    qqUserAccount.setInnerVuid(String.valueOf(innerToken.ddwVuser));
                    qqUserAccount.setInnerVsession(innerToken.vsessionKey);
                    // The expire time is scaled by 1000, e.g. 7200 is stored as 7200000.
                    qqUserAccount.setInnerExpire(innerToken.dwExpireTime * 1000);
                }
                QQUserTokenInfo qqUserTokenInfo = resp.qqUserTokenInfo;
                if (qqUserTokenInfo != null) {
                    qqUserAccount.setRefreshToken(qqUserTokenInfo.refreshToken);
                    qqUserAccount.setAccessToken(qqUserTokenInfo.accessToken);
                    qqUserAccount.setOpenId(qqUserTokenInfo.qqOpenid);
                    // Head image and nickname change only for non-empty values, so a blank field
                    // keeps what the account already held.
                    if (!TextUtils.isEmpty(qqUserTokenInfo.qqFaceImageUrl)) {
                        qqUserAccount.setHeadImgUrl(qqUserTokenInfo.qqFaceImageUrl);
                    }

                    if (!TextUtils.isEmpty(qqUserTokenInfo.qqNickName)) {
                        qqUserAccount.setNickName(qqUserTokenInfo.qqNickName);
                    }

                    if (!TextUtils.isEmpty(qqUserTokenInfo.qqUin) && !qqUserTokenInfo.qqUin.equals(qqUserAccount.getUin())) {
                        Trace.trace("LoginImpl_Request", "", "onLoginFinish uin not equal response Uin:" + qqUserTokenInfo.qqUin + "  request uin:" + qqUserAccount.getUin());
                    }
                }
                // The create time is stamped on every successful login, even without an inner
                // token.
                qqUserAccount.setInnerCreateTime(System.currentTimeMillis());
                if (qqUserTokenInfo != null) {
                    // Runs after the mismatch check, so the response's uin replaces the request's
                    // whenever token info is present, even if it is empty; a mismatch is only
                    // traced.
                    qqUserAccount.setUin(qqUserTokenInfo.qqUin);
                }
            }
        }

        if (QqLoginRequester.getLoginCallback(this.requester) != null) {
            QqLoginRequester.getLoginCallback(this.requester).onResult(ret, qqUserAccount, forceLogoff);
        }
    }

    @Override
    public void onRefreshResponse(int ret, UserAccount userAccount, NewRefreshTokenResponse resp, int forceLogoff) {
        int errCode = ret;
        String errMsg = "";
        // Same reduction as login, but a missing response becomes -99; errMsg stays empty unless a
        // response supplies it.
        if (errCode == 0) {
            if (resp != null) {
                errCode = (int) resp.errCode;
                errMsg = resp.strErrMsg;
            } else {
                errCode = -99;
            }
        }

        Trace.trace("LoginImpl_Request", "", "onRefreshFinish(errCode=" + errCode + ",errMsg=" + errMsg + ")");
        UserAccount oldUserAccount = userAccount;
        QQUserAccount user = (QQUserAccount) oldUserAccount;
        if (errCode == 0) {
            // resp is non-null here because a null resp already set errCode to -99. Unlike login,
            // the create time changes only with a new inner token, and the uin is left alone.
            STInnerToken innerToken = resp.innerToken;
            if (innerToken != null) {
                user.setInnerVuid(String.valueOf(innerToken.ddwVuser));
                user.setInnerVsession(innerToken.vsessionKey);
                user.setInnerExpire(innerToken.dwExpireTime * 1000);
                user.setInnerCreateTime(System.currentTimeMillis());
            }

            QQUserTokenInfo tokenInfo = resp.qqUserTokenInfo;
            if (tokenInfo != null) {
                user.setRefreshToken(tokenInfo.refreshToken);
                user.setAccessToken(tokenInfo.accessToken);
                user.setOpenId(tokenInfo.qqOpenid);
                if (!TextUtils.isEmpty(tokenInfo.qqFaceImageUrl)) {
                    user.setHeadImgUrl(tokenInfo.qqFaceImageUrl);
                }

                if (!TextUtils.isEmpty(tokenInfo.qqNickName)) {
                    user.setNickName(tokenInfo.qqNickName);
                }
            }
        }

        AccountProvider.AccountCallback refreshCallback = QqLoginRequester.getRefreshCallback(this.requester);
        if (refreshCallback != null) {
            // these error codes are all reported to the caller as -102
            if (errCode == -895 || errCode == 1112 || errCode == 1006 || errCode == 501) {
                errCode = -102;
            }

            // Example: a server errCode of 1006 reaches the callback as -102; every other code, 0
            // included, passes through unchanged.
            refreshCallback.onResult(errCode, user, forceLogoff);
        }
    }
}
