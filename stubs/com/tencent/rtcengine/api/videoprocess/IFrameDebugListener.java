// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api.videoprocess;

import com.tencent.rtcengine.api.video.data.RTCProcessorFrame;

/** Sees frames before and after processing, for debugging. */
public interface IFrameDebugListener {
    void onOpenGLContextCreated(IEGLContextWrapper context);
    
    void beforeProcess(RTCProcessorFrame frame);
    
    void afterProcess(RTCProcessorFrame frame);
    
    void onOpenGLContextDestroy(IEGLContextWrapper context);
}
