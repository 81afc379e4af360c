// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api.video.videosource;

import com.tencent.rtcengine.api.video.data.RTCVideoFrameBase;

/** Video frames in memory that the app supplies. */
public interface IRTCCustomBufferSource extends IVideoBaseSource {
    void fillCustomVideoFrame(RTCVideoFrameBase frame);
}
