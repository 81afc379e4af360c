package countdown.animation;

import android.animation.Animator;

import com.tencent.ilive.uicomponent.countdowncomponent.svg.SpreadView;

/**
 * Tells the spread view's finish listener, if one is set, that the spread has ended (also when it
 * was stopped early).
 */
public class AnimEndListener implements Animator.AnimatorListener {
    public final SpreadView view;

    public AnimEndListener(SpreadView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {}

    @Override
    public void onAnimationRepeat(Animator animation) {}

    @Override
    public void onAnimationEnd(Animator animation) {
        if (SpreadView.getFinishAnim(view) != null) {
            SpreadView.getFinishAnim(view).finishAnim();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {}
}
