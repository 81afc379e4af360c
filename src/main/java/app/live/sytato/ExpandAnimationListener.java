/*
 * Resizes the followed image on each animation frame and hides the follow layout once the
 * animation finishes.
 */
package app.live.sytato;

import android.animation.ValueAnimator;
import android.view.View;

import com.tencent.kaibo.openlive.livecomponent.LiveAnchorInfoComponentImpl;

public class ExpandAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final LiveAnchorInfoComponentImpl component;
    public final int startWidth;
    public final int startHeight;

    public ExpandAnimationListener(LiveAnchorInfoComponentImpl liveAnchorInfoComponent, int startWidth, int startHeight) {

        this.component = liveAnchorInfoComponent;
        this.startWidth = startWidth;
        this.startHeight = startHeight;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator value) {

        // Size is recomputed from the stored start size on each frame, not accumulated; for
        // example, startWidth 40 and an animated value of 0.5 give a width of 20. The animated
        // value must be a Float, as ValueAnimator.ofFloat produces, or the cast fails.
        LiveAnchorInfoComponentImpl.getFollowedImage(component).getLayoutParams().width = (int) (startWidth * (float) value.getAnimatedValue());
        LiveAnchorInfoComponentImpl.getFollowedImage(component).getLayoutParams().height = (int) (startHeight * (float) value.getAnimatedValue());
        LiveAnchorInfoComponentImpl.getFollowedImage(component).requestLayout();

        if (value.getAnimatedFraction() >= 1) {
            LiveAnchorInfoComponentImpl.getFollowLayout(component).setVisibility(View.GONE);
        }
    }
}
