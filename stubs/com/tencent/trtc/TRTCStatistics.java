// Stand-in for the outside TRTC real-time audio/video SDK (com.tencent.trtc / liteav / rtmp), written
// from its callers: a plain engine that keeps the state it is given and reports each request as
// done to its listener; it sends and receives no media.
package com.tencent.trtc;

import java.util.ArrayList;

/** Figures of the current call. */
public class TRTCStatistics {
    public int appCpu;
    public int systemCpu;
    public int rtt;
    public int upLoss;
    public int downLoss;
    public long sendBytes;
    public long receiveBytes;
    public ArrayList<TRTCLocalStatistics> localArray = new ArrayList<>();
    public ArrayList<TRTCRemoteStatistics> remoteArray = new ArrayList<>();

    /** Figures of a stream this device sends. */
    public static class TRTCLocalStatistics {
        public int width;
        public int height;
        public int frameRate;
        public int videoBitrate;
        public int audioSampleRate;
        public int audioBitrate;
        public int streamType;
    }

    /** Figures of a stream this device receives. */
    public static class TRTCRemoteStatistics {
        public String userId = "";
        public int finalLoss;
        public int width;
        public int height;
        public int frameRate;
        public int videoBitrate;
        public int audioSampleRate;
        public int audioBitrate;
        public int jitterBufferDelay;
        public int point2PointDelay;
        public int audioTotalBlockTime;
        public int audioBlockRate;
        public int videoTotalBlockTime;
        public int videoBlockRate;
        public int streamType;
    }
}
