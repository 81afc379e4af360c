// Stand-in for the outside TVK video player SDK API (com.tencent.qqlive.tvkplayer.api), written from its
// callers. The video-info server behind it can't be had, so a URL request is answered as failed.
package com.tencent.qqlive.tvkplayer.api;

/** Who is watching: account ids and tokens sent with a video-info request. */
public class TVKUserInfo {
    private String uin = "";
    private String loginCookie = "";
    private boolean vip;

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
}
