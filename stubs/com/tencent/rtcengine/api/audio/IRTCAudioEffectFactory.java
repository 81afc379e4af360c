// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api.audio;

import com.tencent.rtcengine.api.audio.audioeffect.IRTCAuxiliaryEffect;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCVoiceChanger;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCVoiceReverb;

/** Makes audio effects of an RTC call. */
public interface IRTCAudioEffectFactory {
    <T extends IRTCAuxiliaryEffect> T createAuxiliaryEffect(Class<T> cls);
    
    IRTCVoiceChanger createVoiceChanger();
    
    IRTCVoiceReverb createVoiceReverb();
}
