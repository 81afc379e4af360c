/*
 * Deferred task from switchToOrigin that switches the manager's mixer to mode 1, used for
 * non-ACCOMPANY status.
 */
package app.music.manager;

public class OriginModeTask implements Runnable {
    public OriginModeTask(final MusicManager manager) {
        this.manager = manager;
    }

    public final MusicManager manager;

    @Override
    public void run() {
        MusicManager.getAudioMixer(manager).switchMode(1);
    }
}
