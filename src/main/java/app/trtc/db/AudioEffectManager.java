package app.trtc.db;

import com.tencent.rtcengine.api.IRTCEngine;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCCustomAuxiliaryEffect;

import app.live.api.log.Logger3;
import live.db.room.RoomInfo2;
import live.db.room.RoomListener;

/**
 * Mixes outside audio (the accompanying video of a watch-together live) into the stream through
 * the engine's custom auxiliary effect: onStart registers the effect and starts mixing, onStop
 * stops it, and onStateChange sets the mixed audio's volume for the viewers and locally.
 */
public class AudioEffectManager implements RoomListener {
    private static final String TAG = "AudioEffectManager";

    public Logger3 logger;
    public IRTCEngine engine;
    public IRTCCustomAuxiliaryEffect auxiliaryEffect;

    public void setLogger(Logger3 logger) {
        this.logger = logger;
    }

    public void setEngine(IRTCEngine engine) {
        this.engine = engine;
    }

    public void setAuxiliaryEffect(IRTCCustomAuxiliaryEffect auxiliaryEffect) {
        this.auxiliaryEffect = auxiliaryEffect;
    }

    @Override
    public void onStart() {
        if (auxiliaryEffect == null) {
            log("start without effect");
            return;
        }
        if (engine != null && engine.getAudioEffectCtrl() != null) {
            engine.getAudioEffectCtrl().setAuxiliaryEffect(auxiliaryEffect);
        }
        auxiliaryEffect.enableMixExternalAudioFrame(true, true);
        log("start mixing");
    }

    /**
     * state is the volume of the mixed audio.
     */
    @Override
    public void onStateChange(int state) {
        if (auxiliaryEffect == null) {
            return;
        }
        auxiliaryEffect.setPublishVolume(state);
        auxiliaryEffect.setLocalVolume(state);
        log("volume " + state);
    }

    @Override
    public void onRoomInfo(RoomInfo2 msg) {
        log("room info " + msg);
    }

    @Override
    public void onStop() {
        if (auxiliaryEffect == null) {
            return;
        }
        auxiliaryEffect.enableMixExternalAudioFrame(false, false);
        log("stop mixing");
    }

    public final void log(String msg) {
        if (logger != null) {
            logger.i(TAG, msg);
        }
    }
}
