/*
 * Applies a voice changer type to a live pusher's audio effect manager. initEffect attaches the
 * pusher from an engine context, and setVoiceChangerType stores the raw type and forwards it
 * mapped through VoiceChangerMap. onInit detaches the pusher, so later sets return false until
 * initEffect runs again.
 */
package rtmp.audio.voice;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.tencent.rtcengine.api.audio.audioeffect.IRTMPVoiceChanger;

import audio.effect.VoiceChangerMap;
import app.live.pusher.LivePusher;
import app.live.rtc.engine.rtmp.context.EngineContext;
import app.live.api.log.Logger2;

public class VoiceChanger implements IRTMPVoiceChanger, VoiceEffect {
    /**
     * Raw type last accepted by setVoiceChangerType; it starts at 0 and onInit does not clear it,
     * so the getter keeps reporting it after detach.
     */
    public int voiceChangerType;

    public LivePusher livePusher;

    public VoiceChanger() {
        Logger2.info("RTMPVoiceChanger", "Constructor. " + hashCode());
    }

    /**
     * A second successful call replaces the pusher with the new context's, while a failed call
     * leaves any earlier pusher attached.
     */
    @Override
    public boolean initEffect(@NonNull EngineContext context) {
        if (context == null || context.getLivePusher() == null) {
            Logger2.error("RTMPVoiceChanger", "initEffect fail. engineContext|livePusher = null" + hashCode());
            return false;
        }
        Logger2.info("RTMPVoiceChanger", "initEffect done. " + hashCode());
        this.livePusher = context.getLivePusher();
        return true;
    }

    @Override
    public void onInit() {
        Logger2.info("RTMPVoiceChanger", "resetEffect done. " + hashCode());

        // reset
        this.livePusher = null;
    }

    @Override
    public void onInitWithHandler(@NonNull Handler handler) {

    }

    @Override
    public String description() {
        return "RTMPVoiceChanger:{type:" + voiceChangerType + ",hashCode:" + hashCode() + "}";
    }

    @Override
    public int getVoiceChangerType() {
        return voiceChangerType;
    }

    @Override
    public boolean setVoiceChangerType(final int type){
        if (livePusher == null) {
            Logger2.warn("RTMPVoiceChanger", "setVoiceChangerType: " + type + ", fail. livePusher = null");
            return false;
        }

        // Stored only after the pusher check, so a failed call keeps the previous type.
        voiceChangerType = type;
        livePusher.getAudioEffectManager().setVoiceChangerType(VoiceChangerMap.getVoiceChangerType(type));
        Logger2.info("RTMPVoiceChanger", "setVoiceChangerType: " + type);
        return true;
    }


}
