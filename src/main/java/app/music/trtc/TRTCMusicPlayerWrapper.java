/*
 * Plays one TRTC music accompaniment track and relays its playback events. start builds the music
 * parameter, begins playback, and registers this object as the SDK observer for that id. The SDK
 * callbacks then set the started and finished flags and forward each event to the listener. The
 * other controls do nothing until a successful start has set active, because only then are
 * trtcCloud and musicParam set.
 */
package app.music.trtc;

import androidx.annotation.NonNull;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCMusicAccompanyListener;
import com.tencent.trtc.TRTCCloud;

import app.live.util.Logger2;
import app.rtc.trtc.bridge.RtcCloudProvider;

public class TRTCMusicPlayerWrapper implements TXAudioEffectManager.TXMusicPlayObserver {

    public TRTCCloud trtcCloud;

    public boolean active;

    /**
     * 是否已经开始了
     */
    public boolean started;
    /**
     * 是否已经结束了
     */
    public boolean finished;

    public TXAudioEffectManager.AudioMusicParam musicParam;

    public IRTCMusicAccompanyListener listener;


    public TRTCMusicPlayerWrapper(@NonNull RtcCloudProvider provider) {
        active = false;
        started = false;
        finished = false;
        // A no-op default means callbacks arriving before start never dereference a null listener.
        listener = NoOpMusicAccompanyListener.getInstance();
        // Without a cloud, trtcCloud stays null, and start will take its early-exit branch.
        if (provider.getTrtcCloud() == null) {
            return;
        }
        trtcCloud = provider.getTrtcCloud();
    }

    public void start(int id, String localPath, @NonNull IRTCMusicAccompanyListener listener) {
        // With no path or no cloud, the track is marked started and finished at once, so polling
        // callers see it as done. The listener is not called and active stays false.
        if (localPath == null || localPath.length() == 0 || trtcCloud == null) {
            started = true;
            finished = true;
            return;
        }
        active = true;
        this.listener = listener;
        musicParam = new TXAudioEffectManager.AudioMusicParam(id, localPath);
        // Publishing mixes the music into the stream sent to remote users, not only into local
        // playout.
        musicParam.publish = true;
        trtcCloud.getAudioEffectManager().startPlayMusic(musicParam);
        // The observer is keyed by the same id that the controls and callbacks use.
        trtcCloud.getAudioEffectManager().setMusicObserver(musicParam.id, this);
    }

    public void setPublishVolume(int volume) {
        if (!active) {
            return;
        }
        trtcCloud.getAudioEffectManager().setMusicPublishVolume(musicParam.id, volume);
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isStarted() {
        return started;
    }

    public void pause() {
        if (!active) {
            return;
        }
        trtcCloud.getAudioEffectManager().pausePlayMusic(musicParam.id);
    }

    public void resume() {
        if (!active) {
            return;
        }
        trtcCloud.getAudioEffectManager().resumePlayMusic(musicParam.id);
    }

    public void stop() {
        if (!active) {
            return;
        }
        trtcCloud.getAudioEffectManager().stopPlayMusic(musicParam.id);
    }

    @Override
    public void onStart(int id, int errCode) {
        Logger2.info("TRTCMusicPlayerWrapper", "onStart id: "+id);
        started = true;
        finished = false;
        // On a nonzero errCode the listener gets onError and then still gets onStart.
        if (errCode != 0) {
            listener.onError(errCode);
        }

        listener.onStart();
    }

    public long getDuration() {
        if (!active) {
            return 0;
        }
        // Duration is looked up by file path, not by the playing id.
        return trtcCloud.getAudioEffectManager().getMusicDurationInMS(musicParam.path);
    }

    public void setPlayoutVolume(int volume) {
        if (!active) {
            return;
        }
        trtcCloud.getAudioEffectManager().setMusicPlayoutVolume(musicParam.id, volume);
    }

    public long getPosition() {
        if (!active) {
            return 0;
        }
        return trtcCloud.getAudioEffectManager().getMusicCurrentPosInMS(musicParam.id);
    }

    @Override
    public void onPlayProgress(int id, long curPtsMS, long durationMS) {
        // Only the current position is forwarded, so the id and durationMS are dropped.
        listener.onProgressUpdate(curPtsMS);
    }

    @Override
    public void onComplete(int id, int errCode) {
        Logger2.info("TRTCMusicPlayerWrapper", "onComplete id: "+id);
        // finished becomes true whether or not errCode is nonzero. active stays true, so the
        // controls keep calling the SDK after completion.
        if (errCode != 0) {
            listener.onError(errCode);
        }
        finished = true;
        listener.onComplete();
    }
}
