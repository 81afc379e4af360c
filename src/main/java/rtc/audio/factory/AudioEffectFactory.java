/*
 * Singleton factory that maps a requested auxiliary effect interface to a new concrete effect
 * object, and builds a fresh voice changer or reverb on every call. Matching uses exact Class
 * equality, so passing a subinterface or an implementing class as the key gets null. Each call
 * creates a new object; nothing is cached or shared between callers.
 */
package rtc.audio.factory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.rtcengine.api.audio.IRTCAudioEffectFactory;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCAuxiliaryEffect;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCCustomAuxiliaryEffect;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCMusicAccompany;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCQQMusicAccompany;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCVoiceChanger;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCVoiceReverb;

import app.music.trtc.CustomAuxiliaryEffect;
import app.music.trtc.EffectController;
import app.music.trtc.QQMusicAccompany;
import app.music.trtc.VoiceChanger;
import app.music.trtc.VoiceReverb;
import app.live.api.log.Logger2;

/**
 * 创建 IRTCAuxiliaryEffect(IRTCMusicAccompany, IRTCQQMusicAccompany, IRTCCustomAuxiliaryEffect)、变声和混响实现的工厂类
 */
public class AudioEffectFactory implements IRTCAudioEffectFactory {
    public static final AudioEffectFactory INSTANCE = new AudioEffectFactory();

    public static AudioEffectFactory getInstance() {
        return INSTANCE;
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public <T extends IRTCAuxiliaryEffect> T createAuxiliaryEffect(@NonNull Class<T> name) {
        Logger2.info("RTCAudioEffectFactory", "create TRTC audio effect, class name:" + name.getSimpleName());
        // The unchecked cast relies on each branch returning a class that implements the requested
        // interface. For example, IRTCCustomAuxiliaryEffect.class yields a CustomAuxiliaryEffect,
        // which implements it.
        if (name.equals(IRTCQQMusicAccompany.class)) {
            Logger2.info("RTCAudioEffectFactory", "create music accompany effect.");
            return (T) new QQMusicAccompany();
        } else if (name.equals(IRTCCustomAuxiliaryEffect.class)) {
            Logger2.info("RTCAudioEffectFactory", "create CustomAuxiliaryEffect.");
            return (T) new CustomAuxiliaryEffect();
        } else if(name.equals(IRTCMusicAccompany.class)) {
            Logger2.info("RTCAudioEffectFactory", "create TRTCMusicAccompany.");
            // A request for IRTCMusicAccompany is served by EffectController.
            return (T) new EffectController();
        }

        // Any other requested type only logs a warning, so callers must handle a null result.
        Logger2.warn("RTCAudioEffectFactory", "not support effect type.");
        return null;
    }

    @Nullable
    @Override
    public IRTCVoiceChanger createVoiceChanger() {
        // 支持变声
        return new VoiceChanger();
    }

    /**
     * Like the voice changer, this builds a new reverb on each call.
     */
    @Nullable
    @Override
    public IRTCVoiceReverb createVoiceReverb() {
        // 支持混响
        return new VoiceReverb();
    }
}
