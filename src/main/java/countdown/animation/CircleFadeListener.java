/*
 * When the animation it listens to ends or is cancelled, sets the given CircleView's dot paint to
 * alpha 0 and invalidates the view, so the next draw renders that paint invisible; start and
 * repeat are ignored.
 */
package countdown.animation;

import android.animation.Animator;

import com.tencent.ilive.uicomponent.countdowncomponent.svg.CircleView;

public class CircleFadeListener implements Animator.AnimatorListener {
    public final CircleView view;

    public CircleFadeListener(CircleView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {}

    @Override
    public void onAnimationRepeat(Animator animation) {}

    @Override
    public void onAnimationEnd(Animator animation) {
        CircleView.getDotPaint(view).setAlpha(0);
        view.invalidate();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Cancel applies the same reset as end, so an interrupted animation leaves the paint in
        // the same state; Android also calls onAnimationEnd after a cancel, and repeating the
        // reset is harmless.
        CircleView.getDotPaint(view).setAlpha(0);
        view.invalidate();
    }
}
