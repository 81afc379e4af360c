/*
 * Listener whose four callbacks do nothing, shared through one lazily created instance.
 */
package app.music.trtc;

import com.tencent.rtcengine.api.audio.audioeffect.IRTCMusicAccompanyListener;

/**
 * NoOp singleton implementation of IRTCMusicAccompanyListener.
 */
public class NoOpMusicAccompanyListener implements IRTCMusicAccompanyListener {
    public static volatile IRTCMusicAccompanyListener instance = null;

    /**
     * Double-checked locking: the unlocked check skips the lock once the instance exists, the
     * check inside the lock stops two threads from both creating one, and volatile makes a fully
     * built object visible to other threads.
     */
    public static IRTCMusicAccompanyListener getInstance() {
        if (instance == null) {
            synchronized (NoOpMusicAccompanyListener.class) {
                if (instance == null) {
                    instance = new NoOpMusicAccompanyListener();
                }
            }
        }
        return instance;
    }

    @Override
    public void onStart() {}

    @Override
    public void onComplete() {}

    @Override
    public void onError(int errorCode) {}

    @Override
    public void onProgressUpdate(long progressMs) {}
}
