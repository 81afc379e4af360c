package combo.gift.ui.controller;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.tencent.ilive.uicomponent.combogiftcomponent.ComboGiftAnimater;

/**
 * 转场动画适配器
 *
 */
public class ComboGiftAnimatorAdapter extends AnimatorListenerAdapter {
    public final ComboGiftAnimater.FlyAnimator listener;
    public final View view;

    /**
     * 转场动画适配器
     */
    public ComboGiftAnimatorAdapter(ComboGiftAnimater.FlyAnimator listener, View v) {
        this.listener = listener;
        this.view = v;
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    /**
     * Only onAnimationEnd does anything. It removes the view from layout with GONE, while
     * onAnimationStart and onAnimationCancel are empty.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        view.setVisibility(View.GONE);
    }
}
