package app.music.manager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Ends the fade-out of fadeOutVolume: once the volume reached 0 the music is stopped.
 */
public class VolumeAnimatorListener extends AnimatorListenerAdapter {
    public final MusicManager manager;

    public VolumeAnimatorListener(MusicManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        manager.reset();
    }
}
