/*
 * Shared base for the voice effects. It holds the TRTC cloud taken from a provider in attachSource
 * and drops it in onInit. Subclasses apply settings only while that cloud is non-null.
 */
package app.music.trtc;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.tencent.trtc.TRTCCloud;

import app.live.util.Logger2;
import app.rtc.trtc.bridge.RtcCloudProvider;

public class VoiceEffectBase implements AudioEffectAttachable {
    public TRTCCloud trtcCloud;

    @Override
    public boolean attachSource(@NonNull final RtcCloudProvider rtcCloudProvider) {
        // A null provider and a provider without a cloud are both rejected, and any trtcCloud
        // attached earlier stays in place.
        if (rtcCloudProvider == null || rtcCloudProvider.getTrtcCloud() == null) {
            Logger2.error("RTCVoiceBase", "initEffect fail. engineContext|trtcCloud = null" + hashCode());
            return false;
        }
        Logger2.info("RTCVoiceBase", "initEffect done. " + hashCode());
        trtcCloud = rtcCloudProvider.getTrtcCloud();
        return true;
    }

    @Override
    public void onInit() {
        Logger2.info("RTCVoiceBase", "resetEffect done. " + hashCode());
        trtcCloud = null;
    }

    @Override
    public void onInitWithHandler(@NonNull Handler handler) {

    }
}
