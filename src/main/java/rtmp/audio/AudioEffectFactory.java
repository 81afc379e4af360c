/*
 * Supplies the RTMP engine's audio effects through one shared factory instance. Each call returns
 * a new voice changer or reverb, and that effect stays unattached until its initEffect gets an
 * engine context with a pusher.
 */
package rtmp.audio;

import androidx.annotation.Nullable;

import com.tencent.rtcengine.api.audio.IRTMPAudioEffectFactory;
import com.tencent.rtcengine.api.audio.audioeffect.IRTMPVoiceChanger;
import com.tencent.rtcengine.api.audio.audioeffect.IRTMPVoiceReverb;

import rtmp.audio.voice.VoiceChanger;
import rtmp.audio.voice.VoiceReverb;

public class AudioEffectFactory implements IRTMPAudioEffectFactory {

    /**
     * Eagerly created shared instance; getInstance returns this same object.
     */
    public static final AudioEffectFactory instance = new AudioEffectFactory();

    public static AudioEffectFactory getInstance() {
        return instance;
    }

    @Nullable
    @Override
    public IRTMPVoiceChanger createVoiceChanger(){
        return new VoiceChanger();
    }

    @Nullable
    @Override
    public IRTMPVoiceReverb createVoiceReverb() {
        return new VoiceReverb();
    }

}
