// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api.audio.audioeffect;

import com.tencent.rtcengine.api.audio.data.RTCAudioFrame;

/** Mixes audio frames that the app supplies. */
public interface IRTCCustomAuxiliaryEffect extends IRTCAuxiliaryEffect {
    void enableMixExternalAudioFrame(boolean publish, boolean playout);
    
    void mixExternalAudioFrame(RTCAudioFrame frame);
    
    void setLocalVolume(int volume);
    
    void setPublishVolume(int volume);
}
