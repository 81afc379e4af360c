// Stand-in for the outside TVK video player SDK API (com.tencent.qqlive.tvkplayer.api), written from its
// callers.
package com.tencent.qqlive.tvkplayer.api;

import java.util.HashMap;
import java.util.Map;

/** Who is watching: account ids and tokens sent with a video-info request. */
public class TVKUserInfo {
    public enum LoginType { LOGIN_NONE, LOGIN_QQ, LOGIN_WX }

    public enum VipType { NONE, TENCENT_VIDEO, SUPPLEMENT_CARD }

    private String uin = "";
    private String loginCookie = "";
    private boolean vip;
    private VipType vipType = VipType.NONE;
    private LoginType loginType = LoginType.LOGIN_NONE;
    private String openId = "";
    private String accessToken = "";
    private String oauthConsumeKey = "";
    private String pf = "";
    private String wxOpenID = "";
    private String vUserId = "";
    private Map<String, String> cdnHttpHeader = new HashMap<>();

    public TVKUserInfo() {
    }

    public TVKUserInfo(String uin, String loginCookie) {
        this.uin = uin;
        this.loginCookie = loginCookie;
    }

    public String getUin() {
        return uin;
    }

    public String getLoginCookie() {
        return loginCookie;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public VipType getVipType() {
        return vipType;
    }

    public void setVipType(VipType vipType) {
        this.vipType = vipType;
    }

    public LoginType getLoginType() {
        return loginType;
    }

    public void setLoginType(LoginType loginType) {
        this.loginType = loginType;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getOauthConsumeKey() {
        return oauthConsumeKey;
    }

    public void setOauthConsumeKey(String key) {
        this.oauthConsumeKey = key;
    }

    public String getPf() {
        return pf;
    }

    public void setPf(String pf) {
        this.pf = pf;
    }

    public String getWxOpenID() {
        return wxOpenID;
    }

    public void setWxOpenID(String id) {
        this.wxOpenID = id;
    }

    public String getVUserId() {
        return vUserId;
    }

    public void setVUserId(String id) {
        this.vUserId = id;
    }

    /** HTTP headers to send to the video CDN. */
    public Map<String, String> getCdnHttpHeader() {
        return cdnHttpHeader;
    }

    public void setCdnHttpHeader(Map<String, String> headers) {
        this.cdnHttpHeader = headers == null ? new HashMap<>() : headers;
    }
}
