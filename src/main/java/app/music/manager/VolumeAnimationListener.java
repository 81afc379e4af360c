/*
 * Update listener for the fade-out animation that writes volume to the mixer only when more than
 * 50 ms have passed since the last write.
 */
package app.music.manager;

import android.animation.ValueAnimator;

public class VolumeAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public VolumeAnimationListener(final MusicManager manager, long[] lastUpdateTime) {
        this.manager = manager;
        this.lastUpdateTime = lastUpdateTime;
    }

    public final MusicManager manager;
    public final long[] lastUpdateTime;

    @Override
    public void onAnimationUpdate(ValueAnimator v) {
        Float value = (Float) v.getAnimatedValue();
        long now = System.currentTimeMillis();
        // The shared timestamp starts at the animation's creation time, so the first write comes
        // only after 50 ms. For example, frames 16 ms apart produce a write on about every fourth
        // frame.
        if (now - lastUpdateTime[0] > 50L) {
            lastUpdateTime[0] = System.currentTimeMillis();
            MusicManager.getAudioMixer(manager).setVolume(value);
        }
    }
}
