/*
 * Builds a translationY animator for a view and keeps it in the view's tag, so repeated calls on
 * one view reuse and retarget one ObjectAnimator. The returned animator is not started, so the
 * caller must start it.
 */
package app.device.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import app.startup2.ViewIds;

public class AnimationUtil {

    public static final Interpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * 移动Y坐标
     */
    public static Animator animateTranslationY(View view, int fromY, int toY, long duration) {
        ObjectAnimator yAnim;
        yAnim = (ObjectAnimator) view.getTag(ViewIds.view_animation_transY_tag);
        if (yAnim == null) {
            yAnim = ObjectAnimator.ofFloat(view, "translationY", fromY, toY);
            view.setTag(ViewIds.view_animation_transY_tag, yAnim);
        } else {
            // A reused animator gets its start delay cleared so that a delay set by an earlier
            // caller does not carry over.
            yAnim.setStartDelay(0);
        }
        // 停止正在运行的动画
        if (yAnim.isRunning()) {
            // Listeners are removed only when the cached animator was still running; an idle
            // reused animator keeps listeners that earlier callers added.
            yAnim.cancel();
            yAnim.removeAllListeners();
        }
        // The values are set again even on a new animator, so a reused one always runs from fromY
        // to toY, e.g. 0f to 200f over the given duration.
        yAnim.setFloatValues(fromY, toY);
        yAnim.setInterpolator(decelerateInterpolator);
        yAnim.setDuration(duration);
        return yAnim;
    }


}
