/*
 * Deferred task from applyVolume that pushes one volume value, fixed at construction, to the
 * manager's mixer when the scheduler runs it.
 */
package app.music.manager;

public class VolumeTask implements Runnable {
    public VolumeTask(final MusicManager manager, float volume) {
        this.manager = manager;
        this.volume = volume;
    }

    public final MusicManager manager;
    public final float volume;

    @Override
    public void run() {
        MusicManager.getAudioMixer(manager).setVolume(volume);
    }
}
