// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api.videoprocess;

/** The processing steps of the video of an RTMP push. */
public interface IRTMPVideoPreProcessorCtrl {
    void addPreProcessorModel(IVideoPreprocess preprocess);
    
    void removePreProcessorModel(IVideoPreprocess preprocess);
}
