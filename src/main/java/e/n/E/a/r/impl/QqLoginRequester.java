/*
 * Turns login, logout and token-refresh requests for a QQUserAccount into CurLoginToken lists and
 * sends them through a private LoginManager, whose replies come back through the QqLoginCallback
 * created in the constructor. Each send method stores its callback in a field before calling the
 * engine, and the callback object reads that field when the reply arrives. A newer request of the
 * same kind therefore replaces the callback an older pending one would have used. Login builds
 * tokens with buildLoginTokens without the inner token; refresh and logout use buildAccountTokens
 * with it.
 */
package e.n.E.a.r.impl;

import android.text.TextUtils;

import com.tencent.qqlive.modules.login.LoginConstants;
import com.tencent.qqlive.modules.login.userinfo.QQUserAccount;
import com.tencent.qqlive.modules.login.userinfo.UserAccount;
import com.tencent.videolite.android.datamodel.litejce.CurLoginToken;

import app.login.impl.LoginLogUtils;
import app.login.impl.LoginManager;
import app.trace.Trace;

import login.core.AccountProvider;
import login.core.LoginConfig;

import java.util.ArrayList;

public class QqLoginRequester implements AccountProvider {
    /**
     * Created with this requester and registered on engine in the constructor, before any request
     * can be sent.
     */
    public LoginManager.LoginCallback engineListener;
    public LoginManager engine;
    public AccountProvider.AccountCallback logoutCallback;
    public AccountProvider.AccountCallback refreshCallback;
    public AccountCallback loginCallback;

    public QqLoginRequester() {
        engineListener = new QqLoginCallback(this);
        engine = new LoginManager();
        engine.setCallback(engineListener);
    }

    /**
     * These static getters let QqLoginCallback read the callback fields; each returns null until
     * the matching send method has run.
     */
    public static AccountCallback getLoginCallback(QqLoginRequester requester) {
        return requester.loginCallback;
    }

    public static AccountCallback getLogoutCallback(QqLoginRequester requester) {
        return requester.logoutCallback;
    }

    public static AccountCallback getRefreshCallback(QqLoginRequester requester) {
        return requester.refreshCallback;
    }

    @Override
    public int sendRefreshRequest(int type, UserAccount userAccount, AccountCallback callback) {
        Trace.trace("LoginImpl_Request", type + "", "sendRefreshRequest : type=" + type);
        this.refreshCallback = callback;
        // The account must be a QQUserAccount or null, and null yields an empty token list; the
        // engine's return value is passed back unchanged.
        return engine.refreshToken(buildAccountTokens((QQUserAccount) userAccount, true), userAccount, false);
    }

    @Override
    public void cancelRequest(int type, int requestId) {
        Trace.trace("LoginImpl_Request", type + "", "cancelRequest : type=" + type);
        // requestId goes straight to the engine as the request to cancel.
        engine.cancelRequest(requestId);
    }

    @Override
    public int sendLogoutRequest(@LoginConstants.AccountType int modeId, UserAccount userAccount, AccountCallback callback) {
        Trace.trace("LoginImpl_Request", modeId + "", "sendLogoutRequest : type=" + modeId);
        this.logoutCallback = callback;
        // modeId is passed to the engine along with the token list, unlike in refresh and login.
        return engine.logout(modeId, buildAccountTokens((QQUserAccount) userAccount, true), userAccount);
    }

    @Override
    public int sendLoginRequest(int modeId, UserAccount userAccount, int flag, AccountCallback callback) {
        Trace.trace("LoginImpl_Request", modeId + "", "sendLoginRequest : type=" + modeId);
        this.loginCallback = callback;
        // includeInner is false here, so a login request never carries the inner token even if the
        // account already has one.
        return engine.login(buildLoginTokens((QQUserAccount) userAccount, false), userAccount, flag);
    }


    /**
     * Builds entries in a fixed order: the inner token (key type 9) when asked for and a vuid
     * exists; then skey (1) and lskey (7) when the uin parses to a non-zero number; then the
     * openid entry (11). A null user yields an empty list.
     */
    public static ArrayList<CurLoginToken> buildLoginTokens(QQUserAccount user, boolean includeInner) {
        ArrayList<CurLoginToken> loginTokens = new ArrayList<>();

        if (user == null) {
            return loginTokens;
        }

        if (includeInner && !TextUtils.isEmpty(user.getInnerVuid())) {
            {
                CurLoginToken curLoginToken = new CurLoginToken();
                curLoginToken.TokenAppID = String.valueOf(LoginConfig.getQqAppId());
                curLoginToken.TokenKeyType = 9;
                curLoginToken.TokenUin = LoginLogUtils.parseLongOrDefault(user.getInnerVuid(), 0);
                // String.getBytes encodes with the platform default charset.
                curLoginToken.TokenValue = user.getInnerVsession().getBytes();
                loginTokens.add(curLoginToken);
            }
        }

        // parseLongOrDefault falls back to 0, so a missing or non-numeric uin, like a uin of 0,
        // skips both the skey and lskey entries. Example: uin "12345" with skey "abc" and no lskey
        // gives one key-type-1 entry with TokenUin 12345.
        long qqUin = LoginLogUtils.parseLongOrDefault(user.getUin(), 0);
        if (qqUin != 0) {
            {
                //qq skey
                String skey = user.getSKey();

                if (!TextUtils.isEmpty(skey)) {
                    CurLoginToken curLoginToken = new CurLoginToken();
                    curLoginToken.TokenAppID = String.valueOf(LoginConfig.getQqAppId());
                    curLoginToken.TokenKeyType = 1;
                    curLoginToken.TokenUin = qqUin;
                    curLoginToken.TokenValue = skey.getBytes();
                    loginTokens.add(curLoginToken);
                }
            }
            {
                //qq lskey
                String lskey = user.getLsKey();

                if (!TextUtils.isEmpty(lskey)) {
                    CurLoginToken curLoginToken = new CurLoginToken();
                    curLoginToken.TokenAppID = String.valueOf(LoginConfig.getQqAppId());
                    curLoginToken.TokenKeyType = 7;
                    curLoginToken.TokenUin = qqUin;
                    curLoginToken.TokenValue = lskey.getBytes();
                    loginTokens.add(curLoginToken);
                }

            }
        }

        if (!TextUtils.isEmpty(user.getOpenId())) {
            //qqOpenId
            CurLoginToken curLoginToken = new CurLoginToken();
            curLoginToken.TokenAppID = LoginConfig.getQqAppId();
            curLoginToken.TokenKeyType = 11;
            // TokenID holds the openid itself, while TokenUin stays unset for this entry.
            curLoginToken.TokenID = user.getOpenId();
            // The openid entry carries the openid's access token both as bytes and as a string;
            // before the first login that is the code QQ granted (OpenLoginHandle keeps it as such).
            String token = TextUtils.isEmpty(user.getAccessToken()) ? user.getAuthCode() : user.getAccessToken();
            curLoginToken.TokenValue = token.getBytes();
            curLoginToken.TokenValueString = token;
            curLoginToken.bMainLogin = false;
            loginTokens.add(curLoginToken);
        }

        return loginTokens;
    }

    /**
     * Same layout as buildLoginTokens except for the openid entry. That entry uses key type 10,
     * carries the access token as bytes and the refresh token as the string value, and never falls
     * back to the auth code.
     */
    public static ArrayList<CurLoginToken> buildAccountTokens(QQUserAccount user, boolean includeInner) {
        ArrayList<CurLoginToken> accountTokens = new ArrayList<>();

        if (user == null) {
            return accountTokens;
        }

        if (includeInner && !TextUtils.isEmpty(user.getInnerVuid())) {
            {
                CurLoginToken curLoginToken = new CurLoginToken();
                curLoginToken.TokenAppID = String.valueOf(LoginConfig.getQqAppId());
                curLoginToken.TokenKeyType = 9;
                curLoginToken.TokenUin = LoginLogUtils.parseLongOrDefault(user.getInnerVuid(), 0);
                curLoginToken.TokenValue = user.getInnerVsession().getBytes();
                accountTokens.add(curLoginToken);
            }
        }

        long qqUin = LoginLogUtils.parseLongOrDefault(user.getUin(), 0);
        if (qqUin != 0) {
            {
                //qq skey
                String skey = user.getSKey();

                if (!TextUtils.isEmpty(skey)) {
                    CurLoginToken curLoginToken = new CurLoginToken();
                    curLoginToken.TokenAppID = String.valueOf(LoginConfig.getQqAppId());
                    curLoginToken.TokenKeyType = 1;
                    curLoginToken.TokenUin = qqUin;
                    curLoginToken.TokenValue = skey.getBytes();
                    accountTokens.add(curLoginToken);
                }
            }
            {
                //qq lskey
                String lskey = user.getLsKey();

                if (!TextUtils.isEmpty(lskey)) {
                    CurLoginToken curLoginToken = new CurLoginToken();
                    curLoginToken.TokenAppID = String.valueOf(LoginConfig.getQqAppId());
                    curLoginToken.TokenKeyType = 7;
                    curLoginToken.TokenUin = qqUin;
                    curLoginToken.TokenValue = lskey.getBytes();
                    accountTokens.add(curLoginToken);
                }

            }
        }

        if (!TextUtils.isEmpty(user.getOpenId())) {
            //qqOpenId
            CurLoginToken curLoginToken = new CurLoginToken();
            curLoginToken.TokenAppID = LoginConfig.getQqAppId();
            curLoginToken.TokenKeyType = 10;
            curLoginToken.TokenID = user.getOpenId();
            // A non-empty openid is taken to imply a non-null access token, since getBytes is
            // called on it directly.
            curLoginToken.TokenValue = user.getAccessToken().getBytes();
            curLoginToken.TokenValueString = user.getRefreshToken();
            curLoginToken.bMainLogin = false;
            accountTokens.add(curLoginToken);
        }

        return accountTokens;
    }
}
