// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api.pusher;

import com.tencent.rtcengine.api.pusher.data.RTMPWatermarkParams;

/** Pushes the local audio and video to an RTMP address. */
public interface IRTMPPusherCtrl {
    int startPush(String url);
    
    int stopPush();
    
    boolean isPushing();
    
    void setPushListener(IRTMPPusherListener listener);
    
    void setWatermark(RTMPWatermarkParams params);
}
