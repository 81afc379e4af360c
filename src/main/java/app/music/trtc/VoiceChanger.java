/*
 * Voice-changer effect that records a requested type and forwards it, translated through
 * VoiceChangerMap, to the TRTC audio effect manager. It does this only while the inherited
 * trtcCloud is attached; otherwise the call reports failure.
 */
package app.music.trtc;

import com.tencent.rtcengine.api.audio.audioeffect.IRTCVoiceChanger;
import com.tencent.trtc.TRTCCloud;

import app.live.util.Logger2;
import audio.effect.VoiceChangerMap;

public class VoiceChanger extends VoiceEffectBase implements IRTCVoiceChanger {
    public int voiceChangerType;

    public VoiceChanger() {
        Logger2.info("RTCVoiceChanger", "Constructor. " + hashCode());
    }

    @Override
    public String description() {
        return "RTCVoiceChanger:{type:" + voiceChangerType + ",hashCode:" + hashCode() + "}";
    }

    @Override
    public int getVoiceChangerType() {
        return voiceChangerType;
    }

    @Override
    public boolean setVoiceChangerType(int type) {
        TRTCCloud trtcCloud = this.trtcCloud;
        boolean ret;
        // With no attached cloud the stored type stays unchanged, so getVoiceChangerType keeps
        // returning the last type that was applied.
        if (trtcCloud != null) {
            voiceChangerType = type;
            trtcCloud.getAudioEffectManager().setVoiceChangerType(VoiceChangerMap.getVoiceChangerType(type));
            ret = true;
        } else {
            ret = false;
        }
        Logger2.info("RTCVoiceChanger", "setVoiceChangerType: " + type + ", succ: " + ret + ", " + hashCode());
        return ret;
    }
}
