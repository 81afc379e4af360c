/*
 * Plays music with a dub track through an accompaniment object on an injected RTC engine, and
 * exposes play, pause, resume, stop, volume, loop and mode controls. play uses the engine, and
 * several methods use the host logger, without null checks, so setEngine, setAccompany, setLogger
 * and setMusicPaths are expected before playback. Progress flows back through MusicDubListener
 * into timestamp. setPlaying reports each change of playing state to the mode callback.
 */
package app.trtc.db;

import android.content.Context;

import com.tencent.rtcengine.api.IRTCEngine;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCMusicAccompanyListener;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCQQMusicAccompany;
import com.tencent.rtcengine.api.audio.audioeffect.RTCMusicAccompanyParam;

import app.live.base.api.interfaces.audio.DubListener;
import app.live.base.api.interfaces.audio.ModeCallback;
import e.n.f.channelapi.ChannelHost;
import e.n.f.channelapi.HasLogger;

public class MusicDubService implements ChannelHost {

    /**
     * Holds the last playing state reported to modeCallback; it starts false, so the first
     * setPlaying(true) triggers the callback.
     */
    public boolean mode;
    public boolean playing;
    public float volume;
    /**
     * Holds the last position from the listener's progress updates; it is reset to 0 on play and
     * on a successful stop.
     */
    public long timestamp;
    public String dubPath;
    public String musicPath;
    public HasLogger host;
    public DubListener volumeCallback;
    public ModeCallback modeCallback;
    public IRTCQQMusicAccompany accompany;
    public IRTCMusicAccompanyListener listener;
    public IRTCEngine engine;

    public MusicDubService() {
        timestamp = 0L;
        playing = false;
        mode = false;
        // One listener is created per service and attached again on every play.
        listener = new MusicDubListener(this);
    }

    public static HasLogger getHost(MusicDubService service) {
        return service.host;
    }

    public static DubListener getVolumeCallback(MusicDubService service) {
        return service.volumeCallback;
    }

    public static long setTimestamp(MusicDubService service, long timestamp) {
        service.timestamp = timestamp;
        return timestamp;
    }

    @Override
    public void setLogger(HasLogger host) {
        this.host = host;
    }

    @Override
    public boolean init() {
        return true;
    }

    @Override
    public void setVolumeCallback(DubListener volumeCallback) {
        this.volumeCallback = volumeCallback;
    }

    public void setAccompany(IRTCQQMusicAccompany accompany) {
        this.accompany = accompany;
    }

    @Override
    public boolean setMusicPaths(String mixPath, String voicePath) {
        musicPath = mixPath;
        dubPath = voicePath;
        host.getLogger().d("TRTCMusicDubService", "music：" + mixPath);
        host.getLogger().d("TRTCMusicDubService", "dub：" + voicePath);
        return true;
    }

    @Override
    public void stopMusic(int resumable) {
        if (accompany == null) {
            return;
        }
        // Only resumable == 1 stops playback; any other value returns without touching accompany,
        // timestamp or playing.
        if (resumable != 1) {
            return;
        }
        // Exceptions from stop are swallowed, and because timestamp and playing are set after
        // stop, they keep their old values if it throws.
        try {
            accompany.stop();
            timestamp = 0L;
            setPlaying(false);
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean play() {
        if (accompany == null) {
            return false;
        }
        // The accompaniment is installed as the engine's auxiliary effect before it is started.
        engine.getAudioEffectCtrl().setAuxiliaryEffect(accompany);
        timestamp = 0L;
        RTCMusicAccompanyParam.Builder builder = new RTCMusicAccompanyParam.Builder();
        builder.dubFilePath(dubPath);
        builder.originFilePath(musicPath);
        // Progress callbacks every 0.1 s keep timestamp current through MusicDubListener.
        builder.progressIntervalSec(0.1f);

        accompany.enableMixPublish(true);
        accompany.start(builder.build());
        accompany.setListener(listener);

        setPlaying(true);
        return true;
    }

    @Override
    public void setMusicDubVolume(float volume) {
        host.getLogger().d("TRTCMusicDubService", "setMusicDubVolume:" + volume);
        // Delegates to setVolume, so this log line appears even when accompany is null and nothing
        // else happens.
        setVolume(volume);
    }

    @Override
    public void setMicrophoneVolume(float volume) {
        if (accompany == null) {
            return;
        }
        host.getLogger().d("TRTCMusicDubService", "setMicrophoneVolume:" + volume);
        // The volume is scaled by 150 and truncated: 1.0 gives 150, 0.5 gives 75, and 0.333 gives
        // 49.
        int rtcVolume = (int) (150 * volume);
        host.getLogger().d("TRTCMusicDubService", "setMicrophoneVolume:" + volume + ",rtc volume:"
                + rtcVolume);
        accompany.setPublishVolume(rtcVolume);
    }

    @Override
    public void enableMix(int enable) {
        // Only logs; the value is not applied.
        host.getLogger().d("TRTCMusicDubService", "enableMix:" + enable);
    }

    @Override
    public void setVolume(float volume) {
        if (accompany == null) {
            return;
        }
        // volume is stored only once accompany exists, so a call made before setAccompany leaves
        // getVolume returning the old value.
        this.volume = volume;
        int rtcVolume = (int) (150 * volume);
        host.getLogger().d("TRTCMusicDubService", "setVolume:" + volume + ",rtc volume:"
                + rtcVolume);
        accompany.setLocalVolume(rtcVolume);
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void enableLoop(int enable) {
        if (accompany == null) {
            return;
        }
        host.getLogger().d("TRTCMusicDubService", "enable loop:" + enable);
        // 1 turns loopback on; any other value turns it off.
        accompany.setLoopback(enable == 1);
    }

    @Override
    public void pause() {
        if (accompany == null) {
            return;
        }
        try {
            // playing flips before the pause or resume call, so the state still changes if that
            // call throws.
            setPlaying(false);
            accompany.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void resume() {
        if (accompany == null) {
            return;
        }

        try {
            setPlaying(true);
            accompany.resume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void switchMode(int mode) {
        if (accompany == null) {
            return;
        }
        host.getLogger().d("TRTCMusicDubService", "switch mode:" + mode);
        // Only modes 1 and 2 reach the accompaniment; other values are logged and ignored.
        if (mode == 1) {
            accompany.switchAccompanyType(1);
        } else if (mode == 2) {
            accompany.switchAccompanyType(2);
        }
    }

    @Override
    public int getTimestamp() {
        // The long is narrowed to int, so values beyond the int range would wrap.
        return (int) timestamp;
    }

    public void setEngine(IRTCEngine engine) {
        this.engine = engine;
    }

    public final void setPlaying(boolean playing) {
        this.playing = playing;
        // The callback fires only when a callback is set and playing differs from the last
        // reported state: true reports 0 and false reports 1.
        if (modeCallback != null && this.mode != this.playing) {
            this.mode = this.playing;
            if (this.mode) {
                modeCallback.setMode(0);
            } else {
                modeCallback.setMode(1);
            }
        }
    }
}
