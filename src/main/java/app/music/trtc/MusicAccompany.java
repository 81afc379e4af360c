package app.music.trtc;

import androidx.annotation.NonNull;

import com.tencent.rtcengine.api.audio.audioeffect.RTCMusicAccompanyParam;

/**
 * Music accompany playback API.
 */
public interface MusicAccompany {
    /**
     * Start music accompany playback with init param.
     *
     * @param paramIRTC playback parameters
     */
    void start(@NonNull RTCMusicAccompanyParam paramIRTC);

    /**
     * Stop current playback.
     */
    void stopAsync();

    /**
     * Pause current playback.
     */
    void pauseAsync();

    /**
     * Resume current playback.
     */
    void play();

    void switchAccompanyType(int type);

    /**
     * Total duration in milliseconds.
     */
    long getDurationMs();

    /**
     * Current position in milliseconds.
     */
    long getCurrentPositionMs();

    /**
     * Receives this interface's callbacks, which add onPrepare to the start, complete, progress
     * and error events.
     */
    void setListener(MusicAccompanyCallback onMusicAccompanyCallback);

    /**
     * Loop setting for playback started through this interface.
     */
    void setLoopback(boolean isLoop);
}
