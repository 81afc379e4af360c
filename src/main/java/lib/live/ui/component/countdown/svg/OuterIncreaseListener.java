package lib.live.ui.component.countdown.svg;

import android.animation.Animator;

import com.tencent.ilive.uicomponent.countdowncomponent.svg.CircleView;

/**
 * Once the outer ring has grown to full size, turns it: its start and sweep animators run from
 * here, while start()/stop() of the view leave them alone.
 */
public class OuterIncreaseListener implements Animator.AnimatorListener {
    public final CircleView view;

    public OuterIncreaseListener(CircleView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {}

    @Override
    public void onAnimationRepeat(Animator animation) {}

    @Override
    public void onAnimationEnd(Animator animation) {
        CircleView.getOuterStartAnimator(view).start();
        CircleView.getOuterSweepAnimator(view).start();
    }

    @Override
    public void onAnimationCancel(Animator animation) {}
}
