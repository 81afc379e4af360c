// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api.video.videosource;

/** Video textures that the app supplies to an RTMP push. */
public interface IRTMPCustomTextureSource extends IVideoBaseSource {

}
