// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api.audio;

import com.tencent.rtcengine.api.audio.audiosource.IAudioBaseSource;

/** The source of the sent audio. */
public interface IRTCAudioSourceCtrl {
    <T extends IAudioBaseSource> T getCurrentAudioSource(Class<T> cls);
    
    void setAudioSource(IAudioBaseSource source);
}
