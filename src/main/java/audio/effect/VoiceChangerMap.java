package audio.effect;

import android.util.SparseArray;

import com.tencent.liteav.audio.TXAudioEffectManager;

/**
 * The engine's voice changer types by the app's type number: 0 to 11 map one-to-one, like the
 * reverb types of app.music.trtc.VoiceReverb.
 */
public class VoiceChangerMap {

    public static final SparseArray<TXAudioEffectManager.TXVoiceChangerType> CHANGER_TYPES = new SparseArray<>();

    static {
        TXAudioEffectManager.TXVoiceChangerType[] types = TXAudioEffectManager.TXVoiceChangerType.values();
        for (int i = 0; i < types.length; i++) {
            CHANGER_TYPES.put(i, types[i]);
        }
    }

    /**
     * Unmapped values fall back to type 0.
     */
    public static TXAudioEffectManager.TXVoiceChangerType getVoiceChangerType(int type) {
        TXAudioEffectManager.TXVoiceChangerType changerType = CHANGER_TYPES.get(type);
        return changerType != null ? changerType : TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_0;
    }
}
