/*
 * Does for WXUserAccount what the Qq requester does for QQ accounts: each send method records its
 * callback, builds a CurLoginToken list and hands it to a private LoginManager whose replies reach
 * WxLoginCallback. Login sends only the wx code entry, while refresh and logout send the inner
 * token plus the openid entry. convertToAccount turns a reply into a fresh account object and is
 * reached from the callback through the static buildAccount.
 */
package e.n.E.a.r.impl;

import android.text.TextUtils;

import com.tencent.qqlive.modules.login.LoginConstants;
import com.tencent.qqlive.modules.login.userinfo.UserAccount;
import com.tencent.qqlive.modules.login.userinfo.WXUserAccount;
import com.tencent.videolite.android.datamodel.litejce.CurLoginToken;
import com.tencent.videolite.android.datamodel.litejce.STInnerToken;
import com.tencent.videolite.android.datamodel.litejce.WXUserTokenInfo;

import app.login.impl.LoginLogUtils;
import app.login.impl.LoginManager;
import app.trace.Trace;

import login.core.AccountProvider;
import login.core.LoginConfig;

import java.util.ArrayList;

public class WxLoginRequester implements AccountProvider {
    public LoginManager.LoginCallback engineListener;
    public LoginManager engine;
    /**
     * Each callback field is overwritten by every send of its kind and read at reply time, so only
     * the latest request's callback is called.
     */
    public AccountCallback loginCallback;
    public AccountCallback logoutCallback;
    public AccountCallback refreshCallback;

    public WxLoginRequester() {
        this.engineListener = new WxLoginCallback(this);
        engine = new LoginManager();
        engine.setCallback(this.engineListener);
    }

    /**
     * Static bridge that WxLoginCallback uses to reach convertToAccount on this requester.
     */
    public static WXUserAccount buildAccount(WxLoginRequester requester, STInnerToken innertoken, WXUserTokenInfo wxLoginToken) {
        return requester.convertToAccount(innertoken, wxLoginToken);
    }

    public static AccountCallback getLogoutCallback(WxLoginRequester requester) {
        return requester.logoutCallback;
    }

    public static AccountCallback getRefreshCallback(WxLoginRequester requester) {
        return requester.refreshCallback;
    }

    public static AccountCallback getLoginCallback(WxLoginRequester requester) {
        return requester.loginCallback;
    }

    @Override
    public int sendRefreshRequest(int type, UserAccount userAccount, AccountCallback callback) {
        Trace.trace("LoginImpl_Request", type + "", "sendRefreshRequest : type=" + type + " RequestHandler");
        this.refreshCallback = callback;
        // Passes true as the third engine argument, where the Qq requester passes false; the
        // account must be a WXUserAccount.
        return engine.refreshToken(buildAccountTokens((WXUserAccount) userAccount), userAccount, true);
    }


    @Override
    public void cancelRequest(int type, int requestId) {
        Trace.trace("LoginImpl_Request", type + "", "cancelRequest : type=" + type + " RequestHandler");
        this.engine.cancelRequest(requestId);
    }

    @Override
    public int sendLogoutRequest(@LoginConstants.AccountType int modeId, UserAccount userAccount, AccountCallback callback) {
        Trace.trace("LoginImpl_Request", modeId + "", "sendLogoutRequest : type=" + modeId + " RequestHandler");
        this.logoutCallback = callback;
        return this.engine.logout(modeId, buildAccountTokens((WXUserAccount) userAccount), userAccount);
    }

    @Override
    public int sendLoginRequest(int modeId, UserAccount userAccount, int flag, AccountCallback callback) {
        Trace.trace("LoginImpl_Request", modeId + "", "sendLoginRequest : type=" + modeId + " RequestHandler");
        this.loginCallback = callback;
        return this.engine.login(buildLoginTokens((WXUserAccount) userAccount), userAccount, flag);
    }

    /**
     * Yields one key-type-101 entry holding the wx code, or an empty list when the code is empty.
     * user must be non-null, since it is dereferenced without a check.
     */
    public final ArrayList<CurLoginToken> buildLoginTokens(WXUserAccount user) {
        ArrayList<CurLoginToken> loginTokens = new ArrayList<>();

        if (!TextUtils.isEmpty(user.getWxCode())) {
            //wx code
            CurLoginToken curLoginToken = new CurLoginToken();
            curLoginToken.TokenAppID = LoginConfig.getWxAppId();
            curLoginToken.TokenKeyType = 101;
            curLoginToken.TokenValue = user.getWxCode().getBytes();
            loginTokens.add(curLoginToken);
        }
        return loginTokens;
    }

    /**
     * For a non-null user this always yields exactly two entries, the inner token (9) and then the
     * openid (100).
     */
    public final ArrayList<CurLoginToken> buildAccountTokens(WXUserAccount user) {
        ArrayList<CurLoginToken> accountTokens = new ArrayList<>();

        if (user == null) {
            return accountTokens;
        }

        {
            // Unlike the Qq builder, this entry is added even without a vuid. An empty or
            // non-numeric vuid parses to TokenUin 0, while a null vsession would throw on
            // getBytes.
            CurLoginToken curLoginToken = new CurLoginToken();
            curLoginToken.TokenAppID = String.valueOf(LoginConfig.getQqAppId());
            curLoginToken.TokenKeyType = 9;
            curLoginToken.TokenUin = LoginLogUtils.parseLongOrDefault(user.getInnerVuid(), 0);
            curLoginToken.TokenValue = user.getInnerVsession().getBytes();
            curLoginToken.bMainLogin = false;
            accountTokens.add(curLoginToken);
        }

        //wxOpenId
        CurLoginToken curLoginToken = new CurLoginToken();
        curLoginToken.TokenAppID = LoginConfig.getWxAppId();
        curLoginToken.TokenKeyType = 100;
        curLoginToken.TokenID = user.getOpenId();
        curLoginToken.TokenValue = user.getAccessToken().getBytes();
        // The access token travels as bytes and the refresh token as the string value, matching
        // the Qq account entry.
        curLoginToken.TokenValueString = user.getRefreshToken();
        curLoginToken.bMainLogin = false;
        accountTokens.add(curLoginToken);

        return accountTokens;
    }

    /**
     * Returns null unless both parts are present. Otherwise every field is taken from the
     * response, including an empty head image or nickname, and both expiry values are scaled by
     * 1000, e.g. an accessTokenExpireTime of 7200 is stored as 7200000.
     */
    public final WXUserAccount convertToAccount(STInnerToken innertoken, WXUserTokenInfo wxLoginToken) {

        if (innertoken == null || wxLoginToken == null) {
            return null;
        }

        WXUserAccount userAccount = new WXUserAccount();
        userAccount.setOpenId(wxLoginToken.wxOpenId);
        userAccount.setAccessToken(wxLoginToken.accessToken);
        userAccount.setRefreshToken(wxLoginToken.refreshToken);
        userAccount.setExpiresIn(wxLoginToken.accessTokenExpireTime * 1000);
        userAccount.setHeadImgUrl(wxLoginToken.wxFaceImageUrl);
        userAccount.setNickName(wxLoginToken.wxNickName);
        userAccount.setInnerVuid(String.valueOf(innertoken.ddwVuser));
        userAccount.setInnerVsession(innertoken.vsessionKey);
        userAccount.setInnerExpire(innertoken.dwExpireTime * 1000);
        // The create time is the moment the reply is converted, not a value from the response.
        userAccount.setInnerCreateTime(System.currentTimeMillis());
        return userAccount;
    }

}
