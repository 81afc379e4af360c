package app.music.trtc;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.tencent.rtcengine.api.audio.audioeffect.IRTCMusicAccompany;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCMusicAccompanyListener;
import com.tencent.rtcengine.api.audio.audioeffect.RTCMusicAccompanyParam;

import java.util.Timer;

import app.live.util.Logger2;
import app.rtc.trtc.bridge.RtcCloudProvider;

/**
 * Accompaniment music played into the sent audio through TRTC: one track, the param's original
 * file. The listener hears start, completion and errors of the track, and its position every
 * progressIntervalSec (EffectTimerTask). A looped track starts again when it completes.
 */
public class EffectController implements IRTCMusicAccompany, AudioEffectAttachable {
    public static final int ORIGIN_MUSIC_ID = 1;

    public RtcCloudProvider source;
    public TRTCMusicPlayerWrapper player;
    public RTCMusicAccompanyParam param;
    public IRTCMusicAccompanyListener listener = NoOpMusicAccompanyListener.getInstance();
    public Timer progressTimer;
    public boolean loop;
    public boolean paused;
    public boolean mixPublish = true;
    public int localVolume = 100;
    public int publishVolume = 100;

    /**
     * The track's own events; its progress is left to the timer, which keeps the param's interval.
     */
    public final IRTCMusicAccompanyListener trackListener = new IRTCMusicAccompanyListener() {
        @Override
        public void onStart() {
            listener.onStart();
        }

        @Override
        public void onProgressUpdate(long progressMs) {
        }

        @Override
        public void onComplete() {
            if (loop && param != null) {
                start(param);
            } else {
                cancelProgress();
                listener.onComplete();
            }
        }

        @Override
        public void onError(int errorCode) {
            listener.onError(errorCode);
        }
    };

    public static long fetchState(EffectController owner) {
        TRTCMusicPlayerWrapper player = owner.player;
        return player != null ? player.getPosition() : 0L;
    }

    public static void applyState(EffectController owner, long positionMs) {
        if (owner.player != null && !owner.paused) {
            owner.listener.onProgressUpdate(positionMs);
        }
    }

    @Override
    public synchronized void start(RTCMusicAccompanyParam param) {
        stop();
        this.param = param;
        if (source == null) {
            Logger2.error("RTCMusicAccompany", "start: not attached.");
            return;
        }
        player = new TRTCMusicPlayerWrapper(source);
        player.start(ORIGIN_MUSIC_ID, param.getOriginFilePath(), trackListener);
        applyVolumes();
        long periodMs = Math.max(1L, (long) (param.getProgressIntervalSec() * 1000));
        progressTimer = new Timer("RTCMusicAccompany");
        progressTimer.schedule(new EffectTimerTask(this), periodMs, periodMs);
    }

    /**
     * Puts the volumes set so far on the playing track; a track not mixed into the sent audio is
     * published at volume 0.
     */
    public void applyVolumes() {
        if (player != null) {
            player.setPlayoutVolume(localVolume);
            player.setPublishVolume(mixPublish ? publishVolume : 0);
        }
    }

    public void cancelProgress() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
    }

    @Override
    public synchronized void stop() {
        cancelProgress();
        if (player != null) {
            player.stop();
            player = null;
        }
        paused = false;
    }

    @Override
    public synchronized void pause() {
        paused = true;
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public synchronized void resume() {
        paused = false;
        if (player != null) {
            player.resume();
        }
    }

    @Override
    public void setListener(IRTCMusicAccompanyListener listener) {
        this.listener = listener != null ? listener : NoOpMusicAccompanyListener.getInstance();
    }

    @Override
    public synchronized void setLocalVolume(int volume) {
        localVolume = volume;
        applyVolumes();
    }

    @Override
    public synchronized void setPublishVolume(int volume) {
        publishVolume = volume;
        applyVolumes();
    }

    /**
     * Takes effect when the playing track completes.
     */
    @Override
    public void setLoopback(boolean enable) {
        loop = enable;
    }

    @Override
    public synchronized void enableMixPublish(boolean enable) {
        mixPublish = enable;
        applyVolumes();
    }

    @Override
    public synchronized boolean attachSource(@NonNull RtcCloudProvider source) {
        this.source = source;
        return source.getTrtcCloud() != null;
    }

    @Override
    public void onInitWithHandler(@NonNull Handler handler) {
    }

    /**
     * Stops the track and leaves the engine; start does nothing until attachSource runs again.
     */
    @Override
    public synchronized void onInit() {
        stop();
        source = null;
    }

    @Override
    public String description() {
        return "RTCMusicAccompany";
    }
}
