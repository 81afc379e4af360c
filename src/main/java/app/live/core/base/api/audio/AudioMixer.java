package app.live.core.base.api.audio;

import app.live.base.api.interfaces.audio.DubListener;

/**
 * Plays a song into the live stream: the original track and the accompaniment (dub) track, mixed
 * with the microphone. Paths are set first, then play; the mode switches between original and
 * accompaniment.
 */
public interface AudioMixer {
    boolean init();

    void setVolumeCallback(DubListener volumeCallback);

    boolean setMusicPaths(String mixPath, String voicePath);

    void stopMusic(int resumable);

    boolean play();

    void setMusicDubVolume(float volume);

    void setMicrophoneVolume(float volume);

    void enableMix(int enable);

    void setVolume(float volume);

    float getVolume();

    void enableLoop(int enable);

    void pause();

    void resume();

    void switchMode(int mode);

    /**
     * Play position of the song in ms.
     */
    int getTimestamp();
}
