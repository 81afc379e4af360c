// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api.audio;

import com.tencent.rtcengine.api.audio.audiosource.IAudioBaseSource;

/** Makes audio sources of an RTMP push. */
public interface IRTMPAudioSourceFactory {
    <T extends IAudioBaseSource> T createAudioSource(Class<T> cls);
}
