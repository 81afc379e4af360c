/*
 * Base class for the concrete RTC engines behind RtcEngineProxy. The public initEngine is a stub
 * that returns 0, and real initialization goes through doInit, which also receives an Android
 * Context. The remaining IRTCEngine methods are re-declared abstract, so each subclass must
 * implement them.
 */
package e.n.v.engine;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.tencent.rtcengine.api.IRTCEngine;
import com.tencent.rtcengine.api.IRTCProxyFactory;
import com.tencent.rtcengine.api.RTCEngineParams;
import com.tencent.rtcengine.api.audio.IRTCAudioEffectCtrl;
import com.tencent.rtcengine.api.audio.IRTCAudioSourceCtrl;
import com.tencent.rtcengine.api.common.RTCOptionalParam;
import com.tencent.rtcengine.api.render.IRTCLocalRenderCtrl;
import com.tencent.rtcengine.api.room.IRTCRoomCtrl;
import com.tencent.rtcengine.api.room.data.RTCVideoQualityParams;
import com.tencent.rtcengine.api.video.IRTCVideoSourceCtrl;
import com.tencent.rtcengine.api.videoprocess.IRTCVideoPreProcessorCtrl;

// rtc engine base
public abstract class RtcEngineBase
implements IRTCEngine {
    /**
     * Does nothing and reports 0, so callers must use doInit to initialize a subclass.
     */
    @Override
    public int initEngine(@NonNull RTCEngineParams params) throws IllegalArgumentException, IllegalStateException {
        return 0;
    }

    /**
     * RtcEngineProxy treats a return of 0 as success and any other value as failure.
     */
    public abstract int doInit(@NonNull Context context, @NonNull RTCEngineParams params) throws IllegalArgumentException, IllegalStateException;

    @Override
    public abstract boolean isEngineInitSuccess();

    @Override
    public abstract IRTCRoomCtrl getRoomCtrl() throws IllegalStateException;

    @Override
    public abstract IRTCAudioEffectCtrl getAudioEffectCtrl() throws IllegalStateException;

    @Override
    public abstract IRTCAudioSourceCtrl getAudioSourceCtrl() throws IllegalStateException;

    @Override
    public abstract IRTCVideoSourceCtrl getVideoSourceCtrl() throws IllegalStateException;

    @Override
    public abstract IRTCVideoPreProcessorCtrl getVideoPreProcessorCtrl() throws IllegalStateException;

    @Override
    public abstract IRTCLocalRenderCtrl getLocalRenderCtrl() throws IllegalStateException;

    @Override
    @NonNull
    public abstract IRTCProxyFactory getRTCProxyFactory() throws IllegalStateException;

    @Override
    public abstract void setOptionalParam(@NonNull RTCOptionalParam optionalParam) throws IllegalStateException;

    @Override
    public abstract void setVideoQuality(@NonNull RTCVideoQualityParams qualityParams) throws IllegalStateException;

    /**
     * RtcEngineProxy reads this value, and only a result of 0 lets it store a new listener looper.
     */
    @Override
    public abstract int getEngineState();

    /**
     * RtcEngineProxy calls this before doInit and passes whatever looper it has stored, which may
     * be null.
     */
    @Override
    public abstract boolean setListenerLooper(Looper looper);

    /**
     * Called by RtcEngineProxy's destroyEngine before it drops its reference to the engine.
     */
    @Override
    public abstract void resetEngine();
}
