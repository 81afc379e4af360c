// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api.videoprocess;

/** The processing steps of the sent video. */
public interface IRTCVideoPreProcessorCtrl {
    void addPreProcessorModel(IVideoPreprocess preprocess);
    
    void removePreProcessorModel(IVideoPreprocess preprocess);
}
