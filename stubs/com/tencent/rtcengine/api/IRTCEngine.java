// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api;

import android.os.Looper;
import com.tencent.rtcengine.api.audio.IRTCAudioEffectCtrl;
import com.tencent.rtcengine.api.audio.IRTCAudioSourceCtrl;
import com.tencent.rtcengine.api.common.RTCOptionalParam;
import com.tencent.rtcengine.api.render.IRTCLocalRenderCtrl;
import com.tencent.rtcengine.api.room.IRTCRoomCtrl;
import com.tencent.rtcengine.api.room.data.RTCVideoQualityParams;
import com.tencent.rtcengine.api.video.IRTCVideoSourceCtrl;
import com.tencent.rtcengine.api.videoprocess.IRTCVideoPreProcessorCtrl;

/** The RTC engine. */
public interface IRTCEngine {
    int initEngine(RTCEngineParams params);
    
    void resetEngine();
    
    boolean isEngineInitSuccess();
    
    int getEngineState();
    
    boolean setListenerLooper(Looper looper);
    
    IRTCRoomCtrl getRoomCtrl();
    
    IRTCAudioEffectCtrl getAudioEffectCtrl();
    
    IRTCAudioSourceCtrl getAudioSourceCtrl();
    
    IRTCVideoSourceCtrl getVideoSourceCtrl();
    
    IRTCVideoPreProcessorCtrl getVideoPreProcessorCtrl();
    
    IRTCLocalRenderCtrl getLocalRenderCtrl();
    
    IRTCProxyFactory getRTCProxyFactory();
    
    void setOptionalParam(RTCOptionalParam param);
    
    void setVideoQuality(RTCVideoQualityParams params);
}
