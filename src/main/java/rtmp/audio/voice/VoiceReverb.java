/*
 * Applies a reverb type to a live pusher's audio effect manager in the same way as the voice
 * changer. initEffect attaches the pusher from an engine context, and setVoiceReverbType stores
 * and forwards a type. onInit detaches the pusher, so sets log a warning and return false until
 * initEffect runs again.
 */
package rtmp.audio.voice;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.rtcengine.api.audio.audioeffect.IRTMPVoiceReverb;

import app.live.pusher.LivePusher;
import app.live.rtc.engine.rtmp.context.EngineContext;
import app.live.api.log.Logger2;

public class VoiceReverb implements IRTMPVoiceReverb, VoiceEffect {
    /**
     * Raw reverb type, not the mapped one; it starts at 0, survives onInit and changes only while
     * a pusher is attached.
     */
    public int voiceReverbType;

    public LivePusher livePusher;

    public VoiceReverb() {
        Logger2.info("RTMPVoiceReverb", "Constructor. " + hashCode());
    }

    /**
     * A second successful call replaces the pusher with the new context's, while a failed call
     * leaves any earlier pusher attached and returns false.
     */
    @Override
    public boolean initEffect(@NonNull EngineContext context) {
        if (context == null || context.getLivePusher() == null) {
            Logger2.error("RTMPVoiceReverb", "initEffect fail. engineContext|livePusher = null" + hashCode());
            return false;
        }
        Logger2.info("RTMPVoiceReverb", "initEffect done. " + hashCode());
        this.livePusher = context.getLivePusher();
        return true;
    }

    @Override
    public void onInit() {
        Logger2.info("RTMPVoiceReverb", "resetEffect done. " + hashCode());

        // reset
        this.livePusher = null;
    }

    @Override
    public void onInitWithHandler(@NonNull Handler handler) {

    }

    @Override
    public String description() {
        return "RTMPVoiceReverb:{type:" + voiceReverbType + ",hashCode:" + hashCode() + "}";
    }

    @Override
    public int getVoiceReverbType() {
        return voiceReverbType;
    }

    @Override
    public boolean setVoiceReverbType(final int type){
        // This check is the only guard, so a set made before initEffect or after onInit fails
        // without changing the stored type.
        if (livePusher == null) {
            Logger2.warn("RTMPVoiceReverb", "setVoiceReverbType: " + type + ", fail. livePusher = null");
            return false;
        }

        // The raw type is stored for the getter and translated through the RTC reverb's type table
        // (unmapped types give type 0) before it reaches the pusher.
        voiceReverbType = type;
        livePusher.getAudioEffectManager().setVoiceReverbType(app.music.trtc.VoiceReverb.REVERB_TYPES.get(type,
                TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_0));
        Logger2.info("RTMPVoiceReverb", "setVoiceReverbType: " + type);
        return true;
    }


}
