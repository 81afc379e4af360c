/*
 * Deferred task from switchToAccompany that switches the manager's mixer to mode 2, the mode
 * playback uses for ACCOMPANY status.
 */
package app.music.manager;

public class AccompanyModeTask implements Runnable {
    public AccompanyModeTask(final MusicManager manager) {
        this.manager = manager;
    }

    public final MusicManager manager;

    @Override
    public void run() {
        MusicManager.getAudioMixer(manager).switchMode(2);
    }
}
