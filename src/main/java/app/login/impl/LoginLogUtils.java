/*
 * Static helpers for the login requests: building the device-info block each request carries, and
 * turning request, response and token objects into single-line strings for trace logs. The
 * formatters chain, so a refresh request string embeds the device and token-list strings, and a
 * response string embeds the inner, WX and QQ token strings. Each formatter returns null for a
 * null input, and that null shows as "null" inside the enclosing format. Access tokens, refresh
 * tokens and the session key are replaced by "***" when present.
 */
package app.login.impl;

import android.annotation.SuppressLint;

import net.telmeza.DeviceInfo2;
import net.telmeza.ServiceRegistry;
import app.device.util.DeviceUtils;
import app.core.AppContext;
import app.trace.Trace;
import app.network.AppUtils2;
import com.tencent.videolite.android.datamodel.litejce.CurLoginToken;
import com.tencent.videolite.android.datamodel.litejce.NewLoginResponse;
import com.tencent.videolite.android.datamodel.litejce.NewRefreshTokenRequest;
import com.tencent.videolite.android.datamodel.litejce.NewRefreshTokenResponse;
import com.tencent.videolite.android.datamodel.litejce.QQUserTokenInfo;
import com.tencent.videolite.android.datamodel.litejce.STDevInfo;
import com.tencent.videolite.android.datamodel.litejce.STInnerToken;
import com.tencent.videolite.android.datamodel.litejce.WXUserTokenInfo;
import com.tencent.videolite.android.loginimpl.constants.LoginType;

import java.util.ArrayList;

public final class LoginLogUtils {

    /**
     * Builds the device block from fixed values plus the Android id, the DeviceInfo2 guid and
     * DeviceUtils.deviceInfo; pushToken is always empty and wDevPlatType always 8.
     */
    public static STDevInfo createDevInfo() {
        STDevInfo res = new STDevInfo();
        res.pushToken = "";
        res.wDevPlatType = 8;
        res.devid = AppUtils2.getAndroidId();
        // Without DeviceInfo2 the guid is an empty string and an illegal-state trace is
        // written.
        DeviceInfo2 config = ServiceRegistry.get(DeviceInfo2.class);
        if (config != null) {
            res.guid = config.getGuid();
        } else {
            res.guid = "";
            Trace.traceIllegal("LoginImpl_Request", "", "createDevInfo error : DeviceInfo2 is null");
        }
        res.strFromInfo = DeviceUtils.deviceInfo;
        return res;
    }

    /**
     * Falls back to defValue on any NumberFormatException, which Long.parseLong also throws for
     * null; e.g. "42" gives 42, while "4.2", "abc" or null give defValue.
     */
    public static long parseLongOrDefault(String value, long defValue) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException ignored) {
        }
        return defValue;
    }

    public static String qqTokenToString(QQUserTokenInfo token) {
        if (token == null) {
            return null;
        }
        return String.format("qqUin=%s qqNickName=%s qqFaceImageUrl=%s", token.qqUin, token.qqNickName, token.qqFaceImageUrl);
    }

    public static String wxTokenToString(WXUserTokenInfo token) {
        if (token == null) {
            return null;
        }
        // tokens are masked so they never reach the log
        return String.format("wxOpenId=%s wxNickName=%s wxFaceImageUrl=%s wxAccessToken=%s wxRefreshToken=%s", token.wxOpenId, token.wxNickName, token.wxFaceImageUrl,
                token.accessToken == null ? null : "***", token.refreshToken == null ? null : "***");
    }

    /**
     * The DefaultLocale suppression silences Android lint's warning about calling String.format
     * without an explicit Locale.
     */
    @SuppressLint("DefaultLocale")
    public static String innerTokenToString(STInnerToken token) {
        if (token == null) {
            return null;
        }
        // the session key is masked so it never reaches the log
        return String.format("ddwVuser=%d vsessionKey=%s dwExpireTime=%d", token.ddwVuser,
                token.vsessionKey == null ? null : "***", token.dwExpireTime);
    }

    @SuppressLint("DefaultLocale")
    public static String refreshRequestToString(NewRefreshTokenRequest req) {
        if (req == null) {
            return null;
        }
        // Outside debug builds the request is not formatted at all and the fixed text "RELEASE" is
        // returned instead, so this string carries no device or token details in release builds.
        if (!AppContext.isDebug()) {
            return "RELEASE";
        }
        return String.format("NewRefreshTokenRequest [devInfo=[%s] vecTokens=[%s] mask=%d]", devInfoToString(req.stDevInfo), tokenListToString(req.vecLoginToken),
                req.refreshTypeMask);
    }

    /**
     * Returns the builder itself rather than a String. Each entry is the index, '=', the token
     * text and ", ", so two tokens give "0=[...], 1=[...], " with a trailing separator, and an
     * empty list gives an empty builder.
     */
    public static CharSequence tokenListToString(ArrayList<CurLoginToken> tokens) {
        if (tokens == null) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder(96);
        for (int i = 0; i < tokens.size(); i++) {
            CurLoginToken token = tokens.get(i);
            stringBuilder.append(i);
            stringBuilder.append('=');
            stringBuilder.append(loginTokenToString(token));
            stringBuilder.append(", ");
        }
        return stringBuilder;
    }

    @SuppressLint("DefaultLocale")
    public static String loginTokenToString(CurLoginToken token) {
        if (token == null) {
            return null;
        }
        // TokenValue bytes become text through new String, which uses the platform default
        // charset.
        return String.format("[appID=%s keyType=%d value=%s uin=%d id=%s mainLogin=%b valueString=%s]", token.TokenAppID, token.TokenKeyType,
                token.TokenValue == null ? null : new String(token.TokenValue), token.TokenUin, token.TokenID, token.bMainLogin, token.TokenValueString);
    }

    @SuppressLint("DefaultLocale")
    public static String devInfoToString(STDevInfo devInfo) {
        if (devInfo == null) {
            return null;
        }
        return String
                .format("wPlat=%d pushToken=%s guid=%s devid=%s strFrom=%s", devInfo.wDevPlatType, devInfo.pushToken, devInfo.guid, devInfo.devid, devInfo.strFromInfo);
    }

    @SuppressLint("DefaultLocale")
    public static String refreshResponseToString(NewRefreshTokenResponse resp) {
        if (resp == null) {
            return null;
        }
        // errCode is printed with %d, and the inner, WX and QQ token parts each go through the
        // matching formatter above, so their masking applies inside this string too.
        return String.format("NewRefreshTokenResponse [errCode=%d errMsg=%s innerToken=[%s] wxToken=[%s] qqToken=[%s]]",
                resp.errCode, resp.strErrMsg, innerTokenToString(resp.innerToken), wxTokenToString(resp.wxUserTokenInfo), qqTokenToString(resp.qqUserTokenInfo));
    }

    @SuppressLint("DefaultLocale")
    public static String loginResponseToString(NewLoginResponse resp) {
        if (resp == null) {
            return null;
        }
        return String.format("NewLoginResponse [errCode=%d errMsg=%s innerToken=[%s] wxToken=[%s] qqToken=[%s]]",
                resp.errCode, resp.strErrMsg, innerTokenToString(resp.innerToken), wxTokenToString(resp.wxUserTokenInfo), qqTokenToString(resp.qqUserTokenInfo));
    }

    public static LoginType toLoginType(int type) {
        // 1 = WX, 2 = QQ, anything else = NONE
        switch (type) {
            case 1:
                return LoginType.WX;
            case 2:
                return LoginType.QQ;
            default:
                return LoginType.NONE;
        }
    }

}
