/*
 * Base class for time-driven sprite animations. start() stamps the wall clock, and each update()
 * derives the elapsed time from that stamp and waits out the delay. It reports start and end to
 * the listener once per running period and passes progress, clamped to 0..1 and then interpolated,
 * to the subclass's applyProgress.
 */
package com.tencent.ilive.uicomponent.floatheartcomponent.lightsurface.ani;

import android.view.animation.Interpolator;

import e.n.e.wb.heart.sprite.Sprite;

public abstract class Animator {
    public long delay = 0;
    public long duration;
    public long elapsedTime;
    public AnimatorListener listener = null;
    public Interpolator interpolator;
    /**
     * 1 means idle or finished and 0 means running; the constructor sets 1, so the first in-window
     * update fires onAnimatorStart.
     */
    public int state;
    public long startTime;

    public interface AnimatorListener {
        void onAnimatorEnd(Sprite sprite, Animator animator);

        void onAnimatorStart(Sprite sprite, Animator animator);
    }

    public abstract void applyProgress(Sprite sprite, float f);

    public Animator(long duration, long delay, Interpolator interpolator) {
        this.state = 1;
        this.delay = delay;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    /**
     * Must be called before update. Without it, startTime is 0, the elapsed time exceeds delay
     * plus duration, and because state is already 1 nothing happens.
     */
    public void start() {
        this.startTime = System.currentTimeMillis();
    }

    // Advances the animation; listeners hear about the start once the delay has passed and about the end after the duration
    public void update(Sprite sprite, long deltaTime) {
        this.elapsedTime = System.currentTimeMillis() - this.startTime;
        long j2 = this.delay;
        long j3 = this.duration;
        if (this.elapsedTime < j2) {
            return;
        }
        // Only a transition out of the running state reports the end, so it fires once. If no
        // update ever landed inside the window, state stays 1 and no end is reported.
        if (this.elapsedTime >= j2 + j3) {
            if (this.state != 1) {
                this.state = 1;
                if (this.listener != null) {
                    this.listener.onAnimatorEnd(sprite, this);
                }
            }
            return;
        }
        if (this.state != 0) {
            this.state = 0;
            if (this.listener != null) {
                this.listener.onAnimatorStart(sprite, this);
            }
        }
        float f = 1.0f;
        // With delay 100, duration 400 and 300 ms elapsed, this gives (300 - 100) / 400 = 0.5
        // before interpolation.
        float f2 = j3 > 0 ? ((float) (this.elapsedTime - this.delay)) / ((float) j3) : 1.0f;
        // Clamps the progress to the range 0..1.
        if (!(f2 > 1.0f)) {
            f = f2;
        }
        if (f < 0.0f) {
            f = 0.0f;
        }
        applyProgress(sprite, this.interpolator.getInterpolation(f));
        // The sprite is made visible only once progress has been applied; during the delay it is
        // left untouched.
        sprite.visible = true;
    }
}
