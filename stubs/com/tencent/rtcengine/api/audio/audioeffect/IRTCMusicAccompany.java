// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api.audio.audioeffect;

/** Plays accompaniment music into the sent audio. */
public interface IRTCMusicAccompany extends IRTCAuxiliaryEffect {
    void start(RTCMusicAccompanyParam param);
    
    void stop();
    
    void pause();
    
    void resume();
    
    void setListener(IRTCMusicAccompanyListener listener);
    
    void setLocalVolume(int volume);
    
    void setPublishVolume(int volume);
    
    void setLoopback(boolean enable);
    
    void enableMixPublish(boolean enable);
}
