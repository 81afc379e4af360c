/*
 * Drives the component's followed-image size from a ValueAnimator. On each frame it multiplies the
 * fixed target width and height by the current animated value, and it hides the follow layout once
 * the animation completes.
 */
package app.res.ids;

import android.animation.ValueAnimator;
import android.view.View;

import com.tencent.ilive.uicomponent.anchorinfocomponent.AnchorInfoComponentImpl;

/*
按动画进度缩放视图，动画结束时隐藏布局
*/
public class LayoutSizeAnimListener implements ValueAnimator.AnimatorUpdateListener {

    public final int targetWidth, targetHeight;

    public final AnchorInfoComponentImpl component;

    public LayoutSizeAnimListener(AnchorInfoComponentImpl component, int finalWidth, int finalHeight) {
        this.component = component;
        targetWidth = finalWidth;
        targetHeight = finalHeight;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value must be a Float or the cast throws. Example: a value of 0.5 with a
        // 200 by 100 target gives 100 by 50, and the int cast truncates any fraction.
        AnchorInfoComponentImpl.getFollowedImage(component).getLayoutParams().width = (int) (targetWidth * (float) animation.getAnimatedValue());
        AnchorInfoComponentImpl.getFollowedImage(component).getLayoutParams().height = (int) (targetHeight * (float) animation.getAnimatedValue());
        // Changing the layout params alone does not re-measure the view; requestLayout applies the
        // new size.
        AnchorInfoComponentImpl.getFollowedImage(component).requestLayout();

        // Tests the fraction, not the animated value, so the layout hides at the end even when the
        // value range does not finish at 1.
        if (animation.getAnimatedFraction() >= 1f) {
            AnchorInfoComponentImpl.getFollowLayout(component).setVisibility(View.GONE);
        }
    }
}
