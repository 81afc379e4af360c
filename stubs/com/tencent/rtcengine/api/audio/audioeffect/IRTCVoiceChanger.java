// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api.audio.audioeffect;

/** Changes the voice. */
public interface IRTCVoiceChanger extends IAudioEffect {
    boolean setVoiceChangerType(int type);
    
    int getVoiceChangerType();
}
