/*
 * Frame callback for a fly animation: each frame moves the view to the animated PointF and shrinks
 * it as the animation advances.
 */
package combo.gift.ui.controller;

import android.graphics.PointF;
import android.view.View;

import com.tencent.ilive.uicomponent.combogiftcomponent.ComboGiftAnimater;

import com.nineoldandroids.animation.ValueAnimator;

/**
 * 动画帧更新器
 *
 */
public class ComboGiftFrameUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final ComboGiftAnimater.FlyAnimator listener;
    public final View view;

    /**
     * 新建动画帧更新器
     */
    public ComboGiftFrameUpdater(ComboGiftAnimater.FlyAnimator listener, View v) {
        this.listener = listener;
        this.view = v;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce PointF values or this cast throws.
        PointF position = (PointF) (animation.getAnimatedValue());
        // Translation is relative to the view's layout position, not absolute.
        view.setTranslationX(position.x);
        view.setTranslationY(position.y);
        // Scale falls linearly: an animated fraction of 0 gives 1.0, 0.5 gives 0.6, and 1 gives 0.2.
        float scale = 1 - animation.getAnimatedFraction() * 40 / 50.0F;
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.invalidate();
    }
}
