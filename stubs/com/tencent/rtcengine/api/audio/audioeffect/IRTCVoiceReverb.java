// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api.audio.audioeffect;

/** Adds reverb to the voice. */
public interface IRTCVoiceReverb extends IAudioEffect {
    boolean setVoiceReverbType(int type);
    
    int getVoiceReverbType();
}
