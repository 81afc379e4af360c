/*
 * Swaps two views of a TalveDexButtonComponentImpl while an Animator runs. When the animation
 * starts, the animation view is shown and the like button is hidden. When it ends, the like button
 * is shown again and the animation view is hidden. Cancel and repeat only write log entries.
 */
package e.n.e.talvedex2;

import android.animation.Animator;
import android.view.View;

import com.tencent.ilive.roomlikebuttoncomponent.TalveDexButtonComponentImpl;

public class TalveDexAnimatorListener implements Animator.AnimatorListener {
  public final TalveDexButtonComponentImpl component;

  public TalveDexAnimatorListener(TalveDexButtonComponentImpl component) {
    this.component = component;
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    component.getLog().d("lottie", "onAnimationCancel");
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    component.getLog().d("lottie", "onAnimationEnd animationTimes");
    // Both views are fetched through static accessors on the component class each time, not stored
    // in this listener.
    TalveDexButtonComponentImpl.getLikeButton(component).setVisibility(View.VISIBLE);
    TalveDexButtonComponentImpl.getAnimationView(component).setVisibility(View.GONE);
  }

  @Override
  public void onAnimationRepeat(Animator animation) {
    component.getLog().d("lottie", "onAnimationRepeat");
  }

  @Override
  public void onAnimationStart(Animator animation) {
    component.getLog().d("lottie", "onAnimationStart");
    // The animation view is made visible before the like button is hidden, so the swap happens
    // within this one callback.
    TalveDexButtonComponentImpl.getAnimationView(component).setVisibility(View.VISIBLE);
    TalveDexButtonComponentImpl.getLikeButton(component).setVisibility(View.GONE);
  }
}
