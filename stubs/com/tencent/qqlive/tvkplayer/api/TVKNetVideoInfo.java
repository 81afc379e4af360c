// Stand-in for the outside TVK video player SDK API (com.tencent.qqlive.tvkplayer.api), written from its
// callers. The video-info server behind it can't be had, so a URL request is answered as failed.
package com.tencent.qqlive.tvkplayer.api;

/** What the video-info server said about a video. */
public class TVKNetVideoInfo {
    /** State 2: the video may be played. */
    public static final int STATE_PLAYABLE = 2;

    private int st;
    private int payCh;
    private long prePlayTime;

    public int getSt() {
        return st;
    }

    public void setSt(int st) {
        this.st = st;
    }

    public int getPayCh() {
        return payCh;
    }

    public void setPayCh(int payCh) {
        this.payCh = payCh;
    }

    /** Seconds that may be watched before payment. */
    public long getPrePlayTime() {
        return prePlayTime;
    }

    public void setPrePlayTime(long prePlayTime) {
        this.prePlayTime = prePlayTime;
    }
}
