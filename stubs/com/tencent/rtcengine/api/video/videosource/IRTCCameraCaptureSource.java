// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api.video.videosource;

/** The camera of an RTC call. */
public interface IRTCCameraCaptureSource extends ICameraCaptureSource {

}
