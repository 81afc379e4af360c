package app.music.manager;

import app.live.base.lib.api.audio.DubListener;

public class DubNotifyListener implements DubListener {
    public DubNotifyListener(final MusicManager manager) {
        this.manager = manager;
    }

    public final MusicManager manager;

    @Override
    public int onDubNotify(int event) {
        MusicManager.getLogger(manager).i("MusicManager", "on musicDubNotify, event: " + event);
        if (event == 0) MusicManager.advanceMusic(manager);
        return 0;
    }
}
