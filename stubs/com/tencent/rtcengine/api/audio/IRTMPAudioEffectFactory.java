// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api.audio;

import com.tencent.rtcengine.api.audio.audioeffect.IRTMPVoiceChanger;
import com.tencent.rtcengine.api.audio.audioeffect.IRTMPVoiceReverb;

/** Makes audio effects of an RTMP push. */
public interface IRTMPAudioEffectFactory {
    IRTMPVoiceChanger createVoiceChanger();
    
    IRTMPVoiceReverb createVoiceReverb();
}
