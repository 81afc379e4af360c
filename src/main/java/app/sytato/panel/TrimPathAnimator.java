/*
 * Animates the trimPathEnd property of two named targets, "progress" and "finish", in an animated
 * drawable through the helper base class. Progress can be set directly, reset together with
 * finish, or animated from its current value. animateSequence chains a progress run to 1 with a
 * finish run from 0 to 1.
 */
package app.sytato.panel;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;

public class TrimPathAnimator extends AnimatedDrawableHelper {
    public TrimPathAnimator(Resources source, int res) {
        super(source, res);
    }

    public void setProgress(float p) {
        animateFloat("progress", "trimPathEnd", p);
    }

    public float getProgress() {
        return getAnimatedValue("progress", "trimPathEnd", 0f);
    }

    public void resetProgress() {
        animateFloat("progress", "trimPathEnd", 0f);
        // Both targets go back to 0, so a new run starts from an empty state.
        animateFloat("finish", "trimPathEnd", 0f);
    }

    public ValueAnimator animateProgress(float end, ValueAnimator.AnimatorUpdateListener listener) {
        // Finish is set to 0 first, so an earlier finish run is cleared before progress moves.
        animateFloat("finish", "trimPathEnd", 0f);
        ObjectAnimator animator = createAnimator("progress", "trimPathEnd");
        // The run starts from the current progress: at 0.4 with an end of 1, it animates from 0.4
        // to 1.
        animator.setFloatValues(getProgress(), end);
        if (listener != null) animator.addUpdateListener(listener);
        return animator;
    }

    public AnimatorSet animateSequence(ValueAnimator.AnimatorUpdateListener listener) {
        // The listener is attached only to the progress run, not to the finish run that follows
        // it.
        ValueAnimator a1 = animateProgress(1f, listener);
        ObjectAnimator a2 = createAnimator("finish", "trimPathEnd");
        a2.setFloatValues(0f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(a1, a2);
        return set;
    }
}
