// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api.room.data;

import java.util.ArrayList;

/** Figures of the current call. */
public class RTCQualityStatistics {
    public final RTCCommonStatistics commonStatistics = new RTCCommonStatistics();
    public final RTCNetworkStatistics networkStatistics = new RTCNetworkStatistics();
    public final ArrayList<RTCLocalStatistics> localStatistics = new ArrayList<>();
    public final ArrayList<RTCRemoteStatistics> remoteStatistics = new ArrayList<>();

    /** Load of the device. */
    public static class RTCCommonStatistics {
        public int appCpuUsage;
        public int sysCpuUsage;
    }

    /** The network, as seen from this device. */
    public static class RTCNetworkStatistics {
        public int upLoss;
        public int downLoss;
        public long sentBytes;
        public long receiveBytes;
        public int rtt;
    }

    /** A stream this device sends. */
    public static class RTCLocalStatistics {
        public int videoStreamType;
        public int width;
        public int height;
        public int frameRate;
        public int videoBitrate;
        public int audioSampleRate;
        public int audioBitrate;
    }

    /** A stream this device receives. */
    public static class RTCRemoteStatistics {
        public String userId = "";
        public int finalLoss;
        public int jitterBufferDelay;
        public int point2PointDelay;
        public int videoStreamType;
        public int width;
        public int height;
        public int frameRate;
        public int videoBitrate;
        public int videoBlockRate;
        public int videoTotalBlockTime;
        public int audioSampleRate;
        public int audioBitrate;
        public int audioBlockRate;
        public int audioTotalBlockTime;
    }
}
