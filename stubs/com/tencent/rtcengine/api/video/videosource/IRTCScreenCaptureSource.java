// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api.video.videosource;

import com.tencent.rtcengine.api.room.data.RTCVideoQualityParams;
import com.tencent.rtcengine.api.video.data.RTCScreenCaptureParams;

/** The screen as a video source of an RTC call. */
public interface IRTCScreenCaptureSource extends IVideoBaseSource {
    void startScreenCapture(RTCVideoQualityParams quality, RTCScreenCaptureParams params);
    
    void stopScreenCapture();
    
    void pauseScreenCapture();
    
    void resumeScreenCapture();
    
    void setScreenCaptureListener(IRTCScreenCaptureEventListener listener);
}
