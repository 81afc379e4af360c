// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api.audio;

import com.tencent.rtcengine.api.audio.audioeffect.IAudioEffect;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCAuxiliaryEffect;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCVoiceChanger;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCVoiceReverb;

/** Effects applied to the sent audio. */
public interface IRTCAudioEffectCtrl {
    <T extends IAudioEffect> T getAuxiliaryEffect(Class<T> cls);
    
    void setAuxiliaryEffect(IRTCAuxiliaryEffect effect);
    
    IRTCVoiceChanger getVoiceChanger();
    
    void setVoiceChanger(IRTCVoiceChanger changer);
    
    IRTCVoiceReverb getVoiceReverb();
    
    void setVoiceReverb(IRTCVoiceReverb reverb);
}
