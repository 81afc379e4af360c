/*
 * Mixer volume callback installed by registerDubListener; it logs every event code it receives
 * and, only for code 0, makes the manager move on to the next song through playNext.
 */
package app.music.manager;

import app.live.base.api.interfaces.audio.DubListener;

public class DubNotifyListener implements DubListener {
    public DubNotifyListener(final MusicManager manager) {
        this.manager = manager;
    }

    public final MusicManager manager;

    @Override
    public void setVolume(int event) {
        MusicManager.getLogger(manager).i("MusicManager", "on musicDubNotify, event: " + event);
        if (event == 0) MusicManager.advanceMusic(manager);
    }
}
