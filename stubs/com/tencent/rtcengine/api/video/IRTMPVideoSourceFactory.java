// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api.video;

import com.tencent.rtcengine.api.video.videosource.IVideoBaseSource;

/** Makes video sources of an RTMP push. */
public interface IRTMPVideoSourceFactory {
    <T extends IVideoBaseSource> T createVideoSource(Class<T> cls);
}
