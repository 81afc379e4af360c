// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api.room;

import com.tencent.rtcengine.api.audio.IAudioFrameListener;

/** Receives the audio frames of remote users. */
public interface IRTCRemoteAudioFrameListener extends IAudioFrameListener {

}
