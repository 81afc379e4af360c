/*
 * Drives the microphone of a live pusher taken from an engine context. init attaches the pusher
 * once and marks the source ready, and most control calls then go through checkInited, throwing
 * IllegalStateException before init or after onInit. Volume, mute and ear-monitor calls go to the
 * pusher's audio effect manager, while route and volume type go to its device manager. startMic
 * applies the stored volume type, a timeout and a mapped quality before starting capture. onInit
 * stops the microphone, drops the pusher and clears the flags so init can run again.
 */
package rtmp.audio.mic;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.rtcengine.api.audio.audiosource.IRTMPMicSource;

import app.config4.TimeoutConfig;
import app.live.pusher.LivePusher;
import app.live.rtc.engine.rtmp.context.EngineContext;
import app.live.api.log.Logger2;

public class MicSource implements IRTMPMicSource, MicSourceBase {
    /**
     * Set only by a successful init and cleared by onInit; while null, guarded calls throw and the
     * others return early.
     */
    public LivePusher livePusher;
    /**
     * True after startMic and false again after stopMic or onInit.
     */
    public boolean micEnabled = false;

    public boolean inited = false;
    /**
     * Last volume passed to setAudioCaptureVolume, including 0 from muting; onInit does not reset
     * it.
     */
    public int captureVolume = 100;
    /**
     * Level restored by unmuting; it starts at 100, so unmuting before any mute sets 100.
     */
    public int savedVolume = 100;
    /**
     * Raw type kept by setSystemVolumeType and applied only at the next startMic; onInit resets it
     * to 0, which maps to auto.
     */
    public int systemVolumeType = 0;

    public MicSource() {

    }


    /**
     * A second init while attached returns true and keeps the first pusher, even if the new
     * context carries another one; micEnabled is reset so a fresh attach reports the mic as off.
     */
    @Override
    public boolean init(@NonNull EngineContext context) {
        Logger2.info("RTMPMicSource", "Api Call : init:" + context + ", init state:" + inited);
        if (inited) {
            Logger2.info("RTMPMicSource", "return, source was inited");
            return true;
        }

        if (context == null || context.getLivePusher() == null) {
            Logger2.info("RTMPMicSource", "return, engineContext or livePusher is null");
            return false;
        } else {
            this.livePusher = context.getLivePusher();
            micEnabled = false;
            inited = true;
            return true;
        }
    }

    /**
     * Tears the source down rather than setting it up: it stops the microphone, then clears the
     * pusher and flags so a later init can attach again; it does nothing when not inited.
     */
    @Override
    public void onInit() {
        Logger2.info("RTMPMicSource", "Api Call : unInit, init state:" + inited);
        if (!inited) {
            Logger2.info("RTMPMicSource", "return, source is not inited");
            return;
        }

        systemVolumeType = 0;

        if (livePusher != null) {
            livePusher.stopMicrophone();
            livePusher = null;
        }
        micEnabled = false;
        inited = false;
    }


    @Override
    public void onInitWithHandler(@NonNull Handler handler) {

    }

    /**
     * Throws IllegalStateException unless init succeeded and onInit has not run since.
     */
    public final void checkInited() throws IllegalStateException {
        if (!inited || livePusher == null) {
            throw new IllegalStateException("audio source is not set to audio source ctrl");
        }
    }

    /**
     * Maps 0 to auto, 1 to media and 2 to VOIP; any other value, such as -1 or 5, falls back to
     * auto like 0.
     */
    public final TXDeviceManager.TXSystemVolumeType toSystemVolumeType(int type) {
        TXDeviceManager.TXSystemVolumeType result;
        switch (type) {
            case 0: {
                result = TXDeviceManager.TXSystemVolumeType.TXSystemVolumeTypeAuto;
                break;
            }
            case 1:
                result = TXDeviceManager.TXSystemVolumeType.TXSystemVolumeTypeMedia;
                break;
            case 2:
                result = TXDeviceManager.TXSystemVolumeType.TXSystemVolumeTypeVOIP;
                break;
            default:
                result = TXDeviceManager.TXSystemVolumeType.TXSystemVolumeTypeAuto;
        }
        return result;
    }

    @Override
    public void enableVoiceEarMonitor(boolean enabled) throws IllegalStateException {
        Logger2.info("RTMPMicSource", "Api Call : enableVoiceEarMonitor:" + enabled + ", init state:" + inited);
        checkInited();
        livePusher.getAudioEffectManager().enableVoiceEarMonitor(enabled);
    }

    /**
     * Returns -1 rather than throwing when not attached; otherwise it returns the stored volume,
     * which is 0 while muted, not a value read back from the pusher.
     */
    @Override
    public int getAudioCaptureVolume() {
        if (!inited || livePusher == null) {
            return -1;
        }

        return captureVolume;
    }

    @Override
    public boolean isMicEnable() {
        return micEnabled;
    }

    @Override
    public void muteLocalMic(boolean mute) throws IllegalStateException {
        Logger2.info("RTMPMicSource", "Api Call : muteLocalMic:" + mute + ", init state:" + inited);
        checkInited();
        if (mute) {
            // A volume of 0 is not saved, so muting twice keeps the earlier level for the next
            // unmute.
            if (captureVolume != 0) {
                savedVolume = captureVolume;
            }
            setAudioCaptureVolume(0);
        } else {
            // Unmuting without a prior mute also applies savedVolume, which is 100 unless an
            // earlier mute stored another level.
            setAudioCaptureVolume(savedVolume);
        }
    }

    /**
     * The volume is stored before forwarding, with no range check, so getAudioCaptureVolume
     * reports whatever was passed.
     */
    @Override
    public void setAudioCaptureVolume(int volume) throws IllegalStateException {
        Logger2.info("RTMPMicSource", "Api Call : setAudioCaptureVolume:" + volume + ", init state:" + inited);
        checkInited();
        captureVolume = volume;
        livePusher.getAudioEffectManager().setVoiceCaptureVolume(volume);
    }

    /**
     * The int route goes through toAudioRoute, so any value other than 1 selects the speakerphone.
     */
    @Override
    public void setAudioRoute(int route) throws IllegalStateException {
        Logger2.info("RTMPMicSource", "Api Call : setAudioRoute:" + route + ", init state:" + inited);
        checkInited();
        livePusher.getDeviceManager().setAudioRoute(toAudioRoute(route));
    }

    /**
     * Needs no init and has no immediate effect: the value reaches the device manager only at the
     * next startMic, so a change while the mic runs waits for a restart.
     */
    @Override
    public void setSystemVolumeType(int type) {
        systemVolumeType = type;
    }

    @Override
    public void setVoiceEarMonitorVolume(int volume) throws IllegalStateException {
        Logger2.info("RTMPMicSource", "Api Call : setVoiceEarMonitorVolume:" + volume + ", init state:" + inited);
        checkInited();
        livePusher.getAudioEffectManager().setVoiceEarMonitorVolume(volume);
    }

    /**
     * All settings reach the pusher before startMicrophone, and micEnabled is set only after it,
     * so a throw from checkInited leaves the flag false; the configured timeout is narrowed to
     * int.
     */
    @Override
    public void startMic(int quality) throws IllegalStateException {
        Logger2.info("RTMPMicSource", "Api Call : startMic, init state:" + inited);
        checkInited();
        livePusher.setTimeoutMs((int) TimeoutConfig.getTimeoutMs());
        livePusher.getDeviceManager().setSystemVolumeType(toSystemVolumeType(systemVolumeType));
        livePusher.setAudioQuality(toAudioQuality(quality));
        livePusher.startMicrophone();
        micEnabled = true;
    }

    /**
     * Unlike the guarded control calls, it returns quietly when not attached instead of throwing.
     */
    @Override
    public void stopMic(){
        Logger2.info("RTMPMicSource", "Api Call : stopMic, init state:" + inited);
        if (!inited || livePusher == null) {
            Logger2.info("RTMPMicSource", "not inited, return");
            return;
        }

        livePusher.stopMicrophone();
        micEnabled = false;
    }

    /**
     * 0 gives speakerphone and 1 earpiece; every other value falls back to speakerphone.
     */
    public final TXDeviceManager.TXAudioRoute toAudioRoute(int route) {
        TXDeviceManager.TXAudioRoute result;
        switch (route) {
            case 0:
                result = TXDeviceManager.TXAudioRoute.TXAudioRouteSpeakerphone;
                break;
            case 1:
                result = TXDeviceManager.TXAudioRoute.TXAudioRouteEarpiece;
                break;
            default:
                result = TXDeviceManager.TXAudioRoute.TXAudioRouteSpeakerphone;
        }
        return result;
    }

    /**
     * 0 gives default, 1 speech and 3 music; 2 and every other value fall back to default.
     */
    public final V2TXLiveDef.V2TXLiveAudioQuality toAudioQuality(int quality) {
        V2TXLiveDef.V2TXLiveAudioQuality result;
        switch (quality) {
            case 0:
                result = V2TXLiveDef.V2TXLiveAudioQuality.V2TXLiveAudioQualityDefault;
                break;
            case 1:
                result = V2TXLiveDef.V2TXLiveAudioQuality.V2TXLiveAudioQualitySpeech;
                break;
            case 3:
                result = V2TXLiveDef.V2TXLiveAudioQuality.V2TXLiveAudioQualityMusic;
                break;
            default:
                result = V2TXLiveDef.V2TXLiveAudioQuality.V2TXLiveAudioQualityDefault;
        }
        return result;
    }



}
