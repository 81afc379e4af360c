// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api.room;

import com.tencent.rtcengine.api.video.data.RTCVideoFrameBase;

/** Receives the video frames of a remote user, for the app to draw. */
public interface IRTCRemoteVideoRenderListener {
    void onRenderVideoFrame(String userId, RTCVideoFrameBase frame);
}
