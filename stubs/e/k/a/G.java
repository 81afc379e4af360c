// Stand-in for an outside animation library (a NineOldAndroids-style Animator API) that the app's
// code names under the obfuscated package e.k.a; written from its callers (ComboGiftAnimater's
// FlyAnimator, combo/gift/ui/controller/ComboGiftFrameUpdater). G is the value animator, on
// android.animation.ValueAnimator: a(evaluator, values) makes one, a(b_2) adds a frame listener,
// k() is the animated value, j() the animated fraction.
package e.k.a;

import android.animation.Animator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;

public class G extends a_2 {
    /** Called on every frame. */
    public interface b_2 {
        void a(G animation);
    }

    final ValueAnimator animator;

    G(ValueAnimator animator) {
        this.animator = animator;
    }

    /** A value animation between the given values, computed by evaluator. */
    public static G a(final A evaluator, Object... values) {
        return new G(ValueAnimator.ofObject(new TypeEvaluator<Object>() {
            @Override
            public Object evaluate(float fraction, Object startValue, Object endValue) {
                return evaluator.evaluate(fraction, startValue, endValue);
            }
        }, values));
    }

    @Override
    Animator platform() {
        return animator;
    }

    @Override
    public G a(long duration) {
        animator.setDuration(duration);
        return this;
    }

    public void a(final b_2 listener) {
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                listener.a(G.this);
            }
        });
    }

    /** The current animated value. */
    public Object k() {
        return animator.getAnimatedValue();
    }

    /** The current (interpolated) fraction, 0 to 1. */
    public float j() {
        return animator.getAnimatedFraction();
    }
}
