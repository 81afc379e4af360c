// Stand-in for the outside ThumbPlayer SDK (com.tencent.thumbplayer), written from its callers.
package com.tencent.thumbplayer.api;

/** Payloads of the player's info events. */
public class TPPlayerMsg {
    /** Download progress. */
    public static class TPDownLoadProgressInfo {
        public long playableDurationMS;
        public int downloadSpeedKBps;
        public long currentDownloadSize;
        public long totalFileSize;
        public String extraInfo;
    }

    /** Part of the picture to cut away, in pixels. */
    public static class TPVideoCropInfo extends TPSurfaceRenderInfo.TPVideoCropInfo {
    }

    /** Data carried in the video stream (SEI). */
    public static class TPVideoSeiInfo {
        public int videoCodecType;
        public int videoSeiType;
        public byte[] seiData;
        public int seiDataSize;
    }
}
