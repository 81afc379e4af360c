// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api.video.videosource;

import android.os.Bundle;

/** Events of screen capture. */
public interface IRTCScreenCaptureEventListener {
    void onScreenCaptureStarted();
    
    void onScreenCapturePaused(int reason);
    
    void onScreenCaptureResumed(int reason);
    
    void onScreenCaptureStopped(int reason);
    
    void onScreenCaptureError(int errCode, String errMsg, Bundle extraInfo);
}
