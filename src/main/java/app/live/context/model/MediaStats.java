package app.live.context.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A sample of the live push's media statistics as the RTC engine reports them: audio capture and
 * send rates, video capture rate (fps x 10), the local interface address, the loss rate (percent x
 * 100), app and device CPU use, and the sent video streams.
 */
public class MediaStats {
    public int audioCapFps;
    public int audioSendFps;
    public int videoCapFps;
    public int interfaceIp;
    public int lostRate;
    public int cpuRate;
    public int cpuRateDevice;
    public List<VideoStream> videoStreams = new ArrayList<>();

    /**
     * One sent video stream; its send rate is fps x 10.
     */
    public static class VideoStream {
        public int videoSendFps;
    }
}
