/*
 * Reverb effect that keeps the requested integer type and, while a TRTC cloud is attached, applies
 * the matching TXVoiceReverbType through the audio effect manager. A static table maps the
 * integers to reverb types, and unmapped values fall back to type 0.
 */
package app.music.trtc;

import android.util.SparseArray;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCVoiceReverb;
import com.tencent.trtc.TRTCCloud;

import app.live.util.Logger2;

public class VoiceReverb extends VoiceEffectBase implements IRTCVoiceReverb {
    /**
     * Keys 0 through 7 each map to the reverb type with the same index, and the table is filled
     * once in the static block below.
     */
    public static final SparseArray<TXAudioEffectManager.TXVoiceReverbType> REVERB_TYPES = new SparseArray<>();

    static {
        REVERB_TYPES.put(0, TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_0);
        REVERB_TYPES.put(1, TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_1);
        REVERB_TYPES.put(2, TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_2);
        REVERB_TYPES.put(3, TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_3);
        REVERB_TYPES.put(4, TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_4);
        REVERB_TYPES.put(5, TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_5);
        REVERB_TYPES.put(6, TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_6);
        REVERB_TYPES.put(7, TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_7);
    }

    public int voiceReverbType;

    public VoiceReverb() {
        Logger2.info("RTCVoiceReverb", "Constructor. " + hashCode());
    }

    /**
     * Looks the integer up in REVERB_TYPES, and a missing key returns null, which becomes type 0.
     * For example, 9 or -1 both apply TXLiveVoiceReverbType_0.
     */
    public final TXAudioEffectManager.TXVoiceReverbType toReverbType(int type) {
        TXAudioEffectManager.TXVoiceReverbType reverbType = REVERB_TYPES.get(type);
        return reverbType != null ? reverbType : TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_0;
    }

    @Override
    public String description() {
        return "RTCVoiceReverb:{type:" + voiceReverbType + ",hashCode:" + hashCode() + "}";
    }

    @Override
    public int getVoiceReverbType() {
        return voiceReverbType;
    }

    @Override
    public boolean setVoiceReverbType(int type) {
        TRTCCloud trtcCloud = this.trtcCloud;
        boolean ret;
        if (trtcCloud != null) {
            // The raw integer is stored even when it falls outside the table, so
            // getVoiceReverbType can report 9 while type 0 is the one applied.
            voiceReverbType = type;
            trtcCloud.getAudioEffectManager().setVoiceReverbType(toReverbType(type));
            ret = true;
        } else {
            ret = false;
        }
        Logger2.info("RTCVoiceReverb", "setVoiceReverbType: " + type + ", succ: " + ret + ", " + hashCode());
        return ret;
    }
}
