// Stand-in for the outside TVK video player SDK API (com.tencent.qqlive.tvkplayer.api), written from its
// callers. The video-info server behind it can't be had, so a URL request is answered as failed.
package com.tencent.qqlive.tvkplayer.api;

/** Which video to play and how. */
public class TVKPlayerVideoInfo {
    /** Play types. */
    public static final int PLAYER_TYPE_ONLINE_VOD = 2;

    private String vid = "";
    private String cid = "";
    private int playType = PLAYER_TYPE_ONLINE_VOD;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public int getPlayType() {
        return playType;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }
}
