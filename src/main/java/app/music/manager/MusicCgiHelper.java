/*
 * Fetches a song's details from a music info web endpoint for the logged-in user. fetchInfo builds
 * query parameters from the MusicItem, a Referer header and a cookie from buildCookie. It then
 * passes the encoded URL from buildUrl to the HTTP client, with a MusicCgiResponseCallback that
 * forwards the JSON to the caller's InfoCallback. The testEnv flag picks the test or production
 * host for both the URL and the Referer.
 */
package app.music.manager;

import app.live.api.log.Logger3;
import app.live.api.login.LoginInfo;
import app.live.api.login.LoginService2;
import app.net.HttpClient;
import app.session.AppSession;
import com.tencent.falco.base.libapi.music.MusicItem;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import live.music.api.MusicInfoFetcher;

public class MusicCgiHelper
implements MusicInfoFetcher {
    public Logger3 logger;
    public HttpClient cgiClient;
    public LoginService2 loginService;
    public boolean testEnv;
    public AppSession accountInfo;

    public MusicCgiHelper(HttpClient httpClient, LoginService2 loginService, Logger3 logger, AppSession appSession) {
        this.cgiClient = httpClient;
        this.loginService = loginService;
        this.logger = logger;
        this.accountInfo = appSession;
        // The mode is read once here, so a later change to the session's mode does not switch
        // hosts for this instance.
        this.testEnv = appSession.isLegacyMode();
    }

    /**
     * Joins session and login fields into one semicolon-separated cookie. The a2 ticket is
     * appended in hex only when present; without it the cookie ends at ilive_tinyid.
     */
    public final String buildCookie() {
        LoginInfo loginInfo = this.loginService.getLoginInfo();
        String cookie = "uin=o;skey=;versioncode=" + this.accountInfo.getVersionCode();
        cookie = cookie + ";versionname=" + this.accountInfo.getLanguage();
        cookie = cookie + ";__client_type=" + this.accountInfo.getClientType();
        cookie = cookie + ";ilive_type=18";
        cookie = cookie + ";original_id=" + loginInfo.originalId;
        cookie = cookie + ";original_key=" + loginInfo.originalKey;
        cookie = cookie + ";original_key_type=37";
        cookie = cookie + ";ilive_uin=" + loginInfo.uin;
        cookie = cookie + ";ilive_tinyid=" + loginInfo.tinyId;
        String result = cookie;
        if (loginInfo.a2 != null) {
            result = cookie + ";ilive_a2=" + MusicCgiHelper.toHex(loginInfo.a2);
        }
        return result;
    }

    public final String buildUrl(Map<String, String> map) throws UnsupportedEncodingException {
        String baseUrl = this.testEnv ? "https://test.stream.example/cgi-bin/now/web/music/get_musicinfo" : "https://stream.example/cgi-bin/now/web/music/get_musicinfo";
        String url = baseUrl + "?";
        // A HashMap is iterated, so parameter order is unspecified. Null keys and values become
        // empty strings. Only values are URL-encoded, so songname "a b" becomes songname=a+b.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String value = "";
            String key = entry.getKey() == null ? "" : entry.getKey();
            if (entry.getValue() != null) {
                value = entry.getValue();
            }
            url = url + key + "=" + URLEncoder.encode(value, "UTF-8") + "&";
        }
        // Drops the trailing '&'. With an empty map it drops the '?' instead, leaving the bare
        // base URL.
        return url.substring(0, url.length() - 1);
    }

    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder(bytes.length * 2);
        int length = bytes.length;
        int index = 0;
        while (index < length) {
            byte b = bytes[index];
            // Each byte becomes two lowercase hex digits, high nibble first. For byte -1 (0xFF), b
            // >> 4 sign-extends to -1 and the mask 15 keeps 15, giving "ff".
            stringBuilder.append("0123456789abcdef".charAt(15 & b >> 4));
            stringBuilder.append("0123456789abcdef".charAt(b & 15));
            ++index;
        }
        return stringBuilder.toString();
    }

    @Override
    public void fetchInfo(MusicItem musicItem, MusicInfoFetcher.InfoCallback infoCallback) {
        // The same uin that buildCookie writes into ilive_uin is sent as the uid parameter.
        long uid = this.loginService.getLoginInfo().uin;
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("uid", String.valueOf(uid));
        params.put("songid", musicItem.songId);
        params.put("mid", musicItem.mId);
        params.put("songname", musicItem.songName);
        params.put("singername", musicItem.singerName);
        Map<String, String> headers = new HashMap<>();
        String referer = this.testEnv ? "https://test.stream.example" : "https://stream.example";
        headers.put("Referer", referer);
        headers.put("Cookie", this.buildCookie());
        try {
            this.cgiClient.fetchWithParams(this.buildUrl(params), headers, new MusicCgiResponseCallback(this, infoCallback));
        }
        catch (UnsupportedEncodingException e) {
            this.logger.e("MusicCgiHelper", e.getMessage());
            e.printStackTrace();
        }
    }

}
