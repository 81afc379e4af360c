/*
 * Adapts a TRTCCloud instance to the RTC engine's microphone-source interface. init takes the
 * cloud and the audio frame listener registry from the provider and marks the source ready. The
 * mute, capture-volume setter, route, ear-monitor and startMic calls then forward to the cloud,
 * and they throw IllegalStateException through checkInited before init. The frame listener and
 * system volume type may be set at any time; they are held in fields until they can be applied.
 * onInit tears the binding down so init can run again.
 */
package app.rtc.mic;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.rtcengine.api.audio.audiosource.IAudioBaseSource;
import com.tencent.rtcengine.api.audio.audiosource.IRTCMicSource;
import com.tencent.trtc.TRTCCloud;

import app.config4.TimeoutConfig;
import app.log.Logger2;
import app.rtc.trtc.bridge.AudioFrameListenerRegistry;
import app.rtc.trtc.bridge.RtcCloudProvider;
import rtc.trtc.convert.ParamConverter;

public class RtcMicSource implements RtcMicControl, IRTCMicSource {
    private static final String TAG = "RTCMicSource";
    public TRTCCloud trtcCloud;
    /**
     * Tracks only this class's own startMic, stopMic and onInit calls; isMicEnable returns it
     * without asking the cloud.
     */
    public boolean micStarted = false;
    public boolean inited = false;
    /**
     * Kept even while uninitialized, so that init can hand it to the registry later.
     */
    public IAudioBaseSource.IAudioFrameOutListener outListener = null;
    public AudioFrameListenerRegistry audioContext = null;
    /**
     * Stored raw, converted through ParamConverter and applied only on the next startMic; onInit
     * resets it to 0.
     */
    public int systemVolumeType = 0;

    @Override
    public boolean init(@NonNull RtcCloudProvider rtcCloudProvider) {
        Logger2.info(TAG, "Api Call : init:" + rtcCloudProvider + ", init state:" + inited);
        // A repeat call returns true without rebinding, even if the provider passed now holds a
        // different cloud.
        if (inited) {
            Logger2.info(TAG, "return, source was inited");
            return true;
        } else {
            boolean result;
            if (rtcCloudProvider != null && rtcCloudProvider.getTrtcCloud() != null) {
                trtcCloud = rtcCloudProvider.getTrtcCloud();
                micStarted = false;
                audioContext = rtcCloudProvider.getAudioFrameListener();
                if (audioContext != null) {
                    // Replays a listener set before init, so setCaptureFrameOutListener and init
                    // may be called in either order.
                    audioContext.setAudioFrameOutListener(outListener);
                }
                inited = true;
                result = true;
            } else {
                Logger2.info(TAG, "return, engineContext or trtcCloud is null");
                result = false;
            }
            return result;
        }
    }


    /**
     * Checks the cloud as well as the flag, because both are public fields and can differ.
     */
    public final void checkInited() throws IllegalStateException {
        if (!inited || trtcCloud == null) {
            throw new IllegalStateException("audio source is not set to audio source ctrl");
        }
    }

    @Override
    public void enableVoiceEarMonitor(boolean enable) throws IllegalStateException {
        Logger2.info(TAG, "Api Call : enableVoiceEarMonitor:" + enable + ", init state:" + inited);
        checkInited();
        trtcCloud.enableAudioEarMonitoring(enable);
    }

    @Override
    public int getAudioCaptureVolume() {
        // Unlike the setters, this returns -1 instead of throwing when the source is not
        // initialized.
        int result = -1;
        if (inited && trtcCloud != null) {
            result = trtcCloud.getAudioCaptureVolume();
        }
        return result;
    }

    @Override
    public boolean isMicEnable() {
        return micStarted;
    }

    @Override
    public void muteLocalMic(boolean mute) throws IllegalStateException {
        Logger2.info(TAG, "Api Call : muteLocalMic:" + mute + ", init state:" + inited);
        checkInited();
        trtcCloud.muteLocalAudio(mute);
    }

    /**
     * Does nothing, because this source does not use the handler.
     */
    @Override
    public void onInitWithHandler(@NonNull Handler handler) {
    }

    @Override
    public void setAudioCaptureVolume(int volume) throws IllegalStateException {
        Logger2.info(TAG, "Api Call : setAudioCaptureVolume:" + volume + ", init state:" + inited);
        checkInited();
        trtcCloud.setAudioCaptureVolume(volume);
    }

    @Override
    public void setAudioRoute(int audioRoute) throws IllegalStateException {
        Logger2.info(TAG, "Api Call : setAudioRoute:" + audioRoute + ", init state:" + inited);
        checkInited();
        trtcCloud.setAudioRoute(toAudioRoute(audioRoute));
    }

    @Override
    public void setCaptureFrameOutListener(@Nullable IAudioBaseSource.IAudioFrameOutListener iAudioFrameOutListener) {
        Logger2.info(TAG, "Api Call : setOnCaptureFrameOutListener:" + iAudioFrameOutListener + ", init state:" + inited);
        outListener = iAudioFrameOutListener;
        // Forwards immediately only when bound; otherwise init applies the stored listener later.
        if (inited && trtcCloud != null && audioContext != null) {
            audioContext.setAudioFrameOutListener(outListener);
        }
    }

    @Override
    public void setSystemVolumeType(int volumeType) {
        // Takes effect at the next startMic, not on a microphone that is already started.
        systemVolumeType = volumeType;
    }

    @Override
    public void setVoiceEarMonitorVolume(int volume) throws IllegalStateException {
        Logger2.info(TAG, "Api Call : setVoiceEarMonitorVolume:" + volume + ", init state:" + inited);
        checkInited();
        TXAudioEffectManager effectManager = trtcCloud.getAudioEffectManager();
        if (effectManager != null) {
            effectManager.setVoiceEarMonitorVolume(volume);
        }
    }

    @Override
    public void startMic(int audioScenario) throws IllegalStateException {
        Logger2.info(TAG, "Api Call : startMic, init state:" + inited);
        checkInited();
        // Volume evaluation and the system volume type are configured before startLocalAudio. The
        // long timeout value is narrowed to int.
        trtcCloud.enableAudioVolumeEvaluation((int) TimeoutConfig.getTimeoutMs());
        trtcCloud.setSystemVolumeType(ParamConverter.mapQualityMode(systemVolumeType));
        trtcCloud.startLocalAudio(toAudioScenario(audioScenario));
        // Set only after startLocalAudio returns, so an exception leaves the flag unchanged.
        micStarted = true;
    }

    @Override
    public void stopMic() {
        Logger2.info(TAG, "Api Call : stopMic, init state:" + inited);
        // Stopping an uninitialized source is a silent no-op, not an exception.
        if (!inited || trtcCloud == null) {
            Logger2.info(TAG, "not inited, return");
            return;
        }
        trtcCloud.stopLocalAudio();
        micStarted = false;
    }

    @Override
    public void onInit() {
        // Despite its name, this tears down the binding. It stops local audio, detaches the
        // cloud's frame listener and clears the state so init can bind again. The stored
        // outListener and audioContext fields are kept.
        Logger2.info(TAG, "Api Call : unInit, init state:" + inited);
        if (!inited) {
            Logger2.info(TAG, "return, source is not inited");
        } else {
            systemVolumeType = 0;
            if (trtcCloud != null) {
                trtcCloud.stopLocalAudio();
                trtcCloud.setAudioFrameListener(null);
                trtcCloud = null;
            }
            micStarted = false;
            inited = false;
        }
    }

    /**
     * Maps route 1 to 1 and every other value to 0; for example, 2 becomes 0.
     */
    public final int toAudioRoute(int audioRoute) {
        int result = 0;
        if (audioRoute == 1) {
            result = 1;
        }
        return result;
    }

    /**
     * Passes 1 and 3 through unchanged and maps every other value to 2; for example, 0 or 5 become
     * 2.
     */
    public final int toAudioScenario(int audioScenario) {
        int result = 2;
        if (audioScenario != 1) {
            if (audioScenario == 3) {
                result = 3;
            }
        } else {
            result = 1;
        }
        return result;
    }
}
