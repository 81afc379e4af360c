// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api.videoprocess;

import com.tencent.rtcengine.api.video.data.RTCProcessorFrame;

/** A step that processes each video frame before it is sent. */
public interface IVideoPreprocess {
    void onGLContextCreated(IEGLContextWrapper context);
    
    RTCProcessorFrame onProcessVideoFrame(RTCProcessorFrame frame);
    
    void onGLContextDestory(IEGLContextWrapper context);
}
