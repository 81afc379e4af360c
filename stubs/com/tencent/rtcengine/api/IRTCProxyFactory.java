// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api;

import com.tencent.rtcengine.api.audio.IRTCAudioEffectFactory;
import com.tencent.rtcengine.api.audio.IRTCAudioSourceFactory;
import com.tencent.rtcengine.api.video.IRTCVideoSourceFactory;

/** Factories of the engine's audio effects and sources. */
public interface IRTCProxyFactory {
    IRTCAudioEffectFactory getAudioEffectFactory();
    
    IRTCAudioSourceFactory getAudioSourceFactory();
    
    IRTCVideoSourceFactory getVideoSourceFactory();
}
