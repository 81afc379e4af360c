// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api.video.videosource;

/** The screen as a video source of an RTMP push. */
public interface IRTMPScreenCaptureSource extends IVideoBaseSource {
    void startScreenCapture();
    
    void stopScreenCapture();
    
    void pauseScreenCapture();
    
    void resumeScreenCapture();
}
