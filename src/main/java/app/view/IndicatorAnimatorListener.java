package app.view;

import android.animation.ValueAnimator;

import com.tencent.videolite.android.basiccomponent.ui.TabLayout;

/**
 * Moves a tab indicator on each animation frame. The animated value becomes the left edge, the
 * right edge adds the selected tab's width, and then the indicator redraws.
 */
public class IndicatorAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final TabLayout.Indicator indicator;

    public IndicatorAnimatorListener(TabLayout.Indicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float animationCompleteFraction = animation.getAnimatedFraction();
        // The animator must produce Integer values, or this cast fails.
        indicator.left = ((Integer) animation.getAnimatedValue()).intValue();
        indicator.right = indicator.left + indicator.getChildAt(TabLayout.Indicator.getSelectPos(indicator)).getWidth();
        indicator.invalidate();
        // started is set only on a frame whose fraction is exactly 0, and no frame here resets it.
        if (animationCompleteFraction == 0.0f) {
            indicator.started = true;
        }
    }
}
