/*
 * Connects a TRTCCloud taken from an attached provider to TRTC's external audio mix: it turns the
 * mix on or off, checks incoming frames, converts them to TRTC's own frame type and pushes them,
 * and sets publish or local volume. attachSource stores the cloud and onInit clears it to null;
 * while it is null, every forwarding method logs an error and returns without effect. The
 * forwarding methods, attachSource and onInit are synchronized on the instance, so a detach cannot
 * run in the middle of a frame push.
 */
package app.music.trtc;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.tencent.rtcengine.api.audio.audioeffect.IRTCCustomAuxiliaryEffect;
import com.tencent.rtcengine.api.audio.data.RTCAudioFrame;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import app.rtc.trtc.bridge.RtcCloudProvider;
import app.live.util.Logger2;

/**
 * Mixes custom auxiliary audio frames into TRTC's external audio mix.
 */
public class CustomAuxiliaryEffect implements IRTCCustomAuxiliaryEffect, AudioEffectAttachable {
    /* TRTC instance taken from the attached source; null when not attached. */
    public TRTCCloud trtcCloud;

    /**
     * Accepts only the five listed rates and no range between them; for example, 22050 returns
     * false and the frame is rejected.
     */
    public final boolean isSupportedSampleRate(int sampleRate) {
        return sampleRate == 16000
            || sampleRate == 24000
            || sampleRate == 32000
            || sampleRate == 44100
            || sampleRate == 48000;
    }

    /**
     * Returns true (invalid) at the first failed check and logs which one failed. The checks run
     * in this order: missing frame or data, channel layout other than 1 or 2, format other than 2,
     * and sample rate not supported.
     */
    public final boolean isInvalidAudioFrame(RTCAudioFrame frame) {
        if (frame == null || frame.getData() == null) {
            Logger2.error("RTCCustomAuxiliaryEffect", "isInvaildAudioFrame: frame == null | frame.getData() == null.");
            return true;
        }

        if (frame.getChannelLayout() != 1 && frame.getChannelLayout() != 2) {
            Logger2.error("RTCCustomAuxiliaryEffect", "isInvaildAudioFrame: getChannelLayout = " + frame.getChannelLayout());
            return true;
        }
        if (frame.getFormat() != 2) {
            Logger2.error("RTCCustomAuxiliaryEffect", "isInvaildAudioFrame: getFormat = " + frame.getFormat());
            return true;
        }
        if (!isSupportedSampleRate(frame.getSampleRate())) {
            Logger2.error("RTCCustomAuxiliaryEffect", "isInvaildAudioFrame: getSampleRate = " + frame.getSampleRate());
            return true;
        }

        return false;
    }

    @Override
    public synchronized void enableMixExternalAudioFrame(boolean isPublish, boolean isPlay) {
        if (trtcCloud == null) {
            Logger2.error("RTCCustomAuxiliaryEffect", "enableMixPublish: not inited or mTrtcCloud == null.");
            return;
        }

        trtcCloud.enableMixExternalAudioFrame(isPublish, isPlay);
    }

    @Override
    public synchronized void mixExternalAudioFrame(RTCAudioFrame frame) throws IllegalArgumentException {
        // The null cloud is checked before validation, so while detached even an invalid frame
        // returns quietly instead of throwing.
        if (trtcCloud == null) {
            Logger2.error("RTCCustomAuxiliaryEffect", "mixExternalAudioFrame: not inited or mTrtcCloud == null.");
            return;
        }

        // Invalid frames throw rather than being dropped, so the caller must catch
        // IllegalArgumentException.
        if (isInvalidAudioFrame(frame)) {
            throw new IllegalArgumentException("Invaild frame, Data, ChannelLayout, Format, SampleRate?");
        }

        // Integer division truncates the timestamp: 2,500,000 µs becomes 2500 ms, and 1999 µs
        // becomes 1 ms.
        TRTCCloudDef.TRTCAudioFrame trtcFrame = new TRTCCloudDef.TRTCAudioFrame();
        // The channel count is read from getChannels, separately from the layout that was
        // validated above.
        trtcFrame.channel = frame.getChannels();
        // PTS is in microseconds, TRTC timestamp in milliseconds
        trtcFrame.timestamp = frame.getPtsUs() / 1000;
        trtcFrame.sampleRate = frame.getSampleRate();
        // Only the first buffer in the frame's data array is handed to TRTC.
        trtcFrame.data = frame.getData()[0];

        trtcCloud.mixExternalAudioFrame(trtcFrame);
    }

    @Override
    public synchronized void setLocalVolume(int localVolume) {
        // The log comes before the null check, so calls made while detached are still recorded
        // with the current cloud value.
        Logger2.info("RTCCustomAuxiliaryEffect", "setLocalVolume: " + localVolume + ", mTrtcCloud:" + trtcCloud);

        if(trtcCloud == null) {
            Logger2.error("RTCCustomAuxiliaryEffect", "setLocalVolume: not inited or mTrtcCloud == null.");
            return;
        }

        // only the local playout volume is passed; the publish volume is given as -1
        trtcCloud.setMixExternalAudioVolume(-1, localVolume);
    }

    @Override
    public synchronized void setPublishVolume(int remoteVolume) {
        Logger2.info("RTCCustomAuxiliaryEffect", "setPublishVolume: " + remoteVolume + ", mTrtcCloud:" + trtcCloud);

        if(trtcCloud == null) {
            Logger2.error("RTCCustomAuxiliaryEffect", "setPublishVolume: not inited or mTrtcCloud == null.");
            return;
        }

        // only the publish volume is passed; the local playout volume is given as -1
        trtcCloud.setMixExternalAudioVolume(remoteVolume, -1);
    }

    @Override
    public synchronized boolean attachSource(@NonNull RtcCloudProvider bridge) {
        // Replaces any previously attached cloud and always reports success. If the provider
        // returns null, later calls behave as if detached.
        trtcCloud = bridge.getTrtcCloud();

        return true;
    }

    /**
     * The handler is ignored.
     */
    @Override
    public void onInitWithHandler(@NonNull Handler handler) {
        /* nothing */
    }

    /**
     * Reset detaches, so a new attachSource is needed before mixing or volume calls take effect
     * again.
     */
    @Override
    public synchronized void onInit() {
        // disconnect current source
        trtcCloud = null;
    }

    @Override
    public String description() {
        return "RTCCustomAuxiliaryEffect";
    }
}
