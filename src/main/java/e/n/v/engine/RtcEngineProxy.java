/*
 * Fronts a single RTC engine instance, creating it on initEngine and tearing it down on
 * resetEngine. An EngineStateTracker records progress: 1 while doInit runs, 2 after it returns 0,
 * 3 after any other result, and 0 again once the engine is destroyed. The RTCEngineStateChecker
 * reads the same tracker to decide whether init or reset may proceed. The control getters and
 * setters pass straight through to the engine after checking that the state is not 0.
 */
package e.n.v.engine;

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
import com.tencent.rtcengine.core.enginewrapper.RTCEngineStateChecker;

import app.live.util.Logger2;
import app.config4.ReportConfig;
import app.rtc.trtc.bridge.TrtcEngineImpl;

public class RtcEngineProxy implements IRTCEngine {

    /**
     * Kept from initEngine so the engine type can be logged on reset, and cleared afterwards.
     */
    public RTCEngineParams params;
    public RtcEngineBase engine;
    /**
     * Stored by setListenerLooper and handed to each newly created engine.
     */
    public Looper listenerLooper;

    public EngineStateTracker stateTracker = new EngineStateTracker();
    /**
     * Built on the same tracker instance, so its checks see every state change made here.
     */
    public RTCEngineStateChecker stateChecker = new RTCEngineStateChecker(stateTracker);

    @NonNull
    public final RtcEngineBase createEngine(@NonNull RTCEngineParams params) throws IllegalArgumentException {
        int engineType = params.getEngineType();
        // Only engine type 1 is supported, and any other type throws before the state or any field
        // changes.
        if (1 == engineType) {
            return new TrtcEngineImpl();
        }
        throw new IllegalArgumentException("Engine type" + engineType + "not supported");
    }

    public final int startEngine(@NonNull RTCEngineParams params) throws IllegalArgumentException, IllegalStateException {
        // create engine (TrtcEngineImpl)
        this.engine = this.createEngine(params);
        this.engine.setListenerLooper(this.listenerLooper);
        // State 1 is recorded before doInit and then replaced by 2 or 3 depending on its result.
        // The result is passed back unchanged either way.
        this.stateTracker.setState(1);
        int result = this.engine.doInit(ReportConfig.getContext(), params);
        if (result == 0) {
            this.stateTracker.setState(2);
            return result;
        }
        this.stateTracker.setState(3);
        return result;
    }

    // init engine
    @Override
    public int initEngine(@NonNull RTCEngineParams params) throws IllegalArgumentException, IllegalStateException {
        // When the checker refuses operation 1 in the current state, its error code is returned
        // and no engine is created.
        if (!this.stateChecker.checkOperation(1)) {
            Logger2.warn("RTCEngineProxy", "Invalid state to init engine, current state is:" + this.stateTracker.getState());
            return this.stateChecker.getErrorCode();
        }
        Logger2.info("RTCEngineProxy", "initEngine, engine type is:" + params.getEngineType());
        this.params = params;
        return this.startEngine(params);
    }

    public final void destroyEngine() {
        if (this.engine == null) {
            return;
        }
        // The engine is reset before the reference is dropped. Setting state 0 afterwards closes
        // the checkInitialized gate for the getters.
        this.engine.resetEngine();
        this.engine = null;
        this.stateTracker.setState(0);
    }

    // reset engine
    @Override
    public void resetEngine() {
        // A refused reset only logs. params is read for the log line, so it must still hold the
        // value set by initEngine.
        if (!this.stateChecker.checkOperation(3)) {
            Logger2.warn("RTCEngineProxy", "Invalid state to release engine, current state is:" + this.stateTracker.getState());
            return;
        }
        Logger2.info("RTCEngineProxy", "releaseEngine, engine type:" + this.params.getEngineType());
        this.destroyEngine();
        this.params = null;
    }

    /**
     * Only state 0 is rejected. Because startEngine assigns engine before setting any other state,
     * passing this check means engine is set, including after a failed doInit in state 3.
     */
    public final void checkInitialized() throws IllegalStateException {
        if (this.stateTracker.isState(0)) {
            throw new IllegalStateException("not init, please wait initEngine success");
        }
    }

    // engine init success
    @Override
    public boolean isEngineInitSuccess() {
        // Asks the engine itself rather than the tracker, so the answer follows the engine's own
        // view.
        if (this.engine == null) {
            return false;
        }
        return this.engine.isEngineInitSuccess();
    }

    @Override
    public IRTCRoomCtrl getRoomCtrl() throws IllegalStateException {
        // check if engine is initialized
        this.checkInitialized();
        return this.engine.getRoomCtrl();
    }

    @Override
    public IRTCAudioEffectCtrl getAudioEffectCtrl() throws IllegalStateException {
        // check if engine is initialized
        this.checkInitialized();
        return this.engine.getAudioEffectCtrl();
    }

    @Override
    public IRTCAudioSourceCtrl getAudioSourceCtrl() throws IllegalStateException {
        this.checkInitialized();
        return this.engine.getAudioSourceCtrl();
    }

    @Override
    public IRTCVideoSourceCtrl getVideoSourceCtrl() throws IllegalStateException {
        this.checkInitialized();
        return this.engine.getVideoSourceCtrl();
    }

    @Override
    public IRTCVideoPreProcessorCtrl getVideoPreProcessorCtrl() throws IllegalStateException {
        this.checkInitialized();
        return this.engine.getVideoPreProcessorCtrl();
    }

    @Override
    public IRTCLocalRenderCtrl getLocalRenderCtrl() throws IllegalStateException {
        this.checkInitialized();
        return this.engine.getLocalRenderCtrl();
    }

    @NonNull
    @Override
    public IRTCProxyFactory getRTCProxyFactory() throws IllegalStateException {
        this.checkInitialized();
        return this.engine.getRTCProxyFactory();
    }

    @Override
    public void setOptionalParam(@NonNull RTCOptionalParam optionalParam) throws IllegalStateException {
        this.checkInitialized();
        this.engine.setOptionalParam(optionalParam);
    }

    @Override
    public void setVideoQuality(RTCVideoQualityParams qualityParams) throws IllegalStateException {
        this.checkInitialized();
        this.engine.setVideoQuality(qualityParams);
    }

    @Override
    public int getEngineState() {
        // Reports 0 when no engine exists, and otherwise the engine's own state, which may differ
        // from the tracker's.
        if (this.engine == null) {
            return 0;
        }
        return this.engine.getEngineState();
    }

    @Override
    public boolean setListenerLooper(Looper listenerLooper) {
        // The looper can change only while getEngineState reports 0, and it takes effect at the
        // next startEngine.
        if (this.getEngineState() == 0) {
            this.listenerLooper = listenerLooper;
            return true;
        }
        return false;
    }
}
