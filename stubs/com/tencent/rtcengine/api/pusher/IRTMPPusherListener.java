// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api.pusher;

import android.os.Bundle;

/** Events of an RTMP push. */
public interface IRTMPPusherListener {
    void onError(int code, String msg, Bundle extraInfo);
    
    void onWarning(int code, String msg, Bundle extraInfo);
    
    void onPushStatusUpdate(int status, String msg, Bundle extraInfo);
    
    void onMicrophoneVolumeUpdate(int volume);
    
    void onCaptureFirstAudioFrame();
    
    void onCaptureFirstVideoFrame();
}
