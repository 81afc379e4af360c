// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api.audio.audioeffect;

/** Events of an accompaniment. */
public interface IRTCMusicAccompanyListener {
    void onStart();
    
    void onProgressUpdate(long progressMs);
    
    void onComplete();
    
    void onError(int errorCode);
}
