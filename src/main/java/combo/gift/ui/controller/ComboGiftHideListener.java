/*
 * When an animation ends, hides the animater view and forwards the end to its registered animation
 * listener.
 */
package combo.gift.ui.controller;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.tencent.ilive.uicomponent.combogiftcomponent.ComboGiftAnimater;

/**
 * 动画结束后隐藏
 *
 */
public class ComboGiftHideListener extends AnimatorListenerAdapter {

    public final ComboGiftAnimater animater;

    /**
     * 新建动画结束回调
     */
    public ComboGiftHideListener(ComboGiftAnimater animater) {
        this.animater = animater;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // With no listener registered the view is left as it is, so hiding and the callback happen
        // together or not at all.
        if (ComboGiftAnimater.getAnimaListener(animater) != null) {
            animater.setVisibility(View.INVISIBLE);
            ComboGiftAnimater.getAnimaListener(animater).onAnimationEnd();
        }
    }
}
