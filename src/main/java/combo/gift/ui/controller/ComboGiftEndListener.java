package combo.gift.ui.controller;

import com.daimajia.androidanimations.library.YoYo;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.tencent.ilive.uicomponent.combogiftcomponent.ComboGiftAnimater;

/**
 * 结束转场动画回调
 *
 */
public class ComboGiftEndListener extends AnimatorListenerAdapter {
    public final ComboGiftPositionListener listener;

    /**
     * 结束转场动画回调
     */
    public ComboGiftEndListener(ComboGiftPositionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd(Animator animator2) {

        // This is the second step of the transition: once the image animation ends, the
        // ZoomInTechnique starts on the gift count view.
        YoYo.AnimationComposer giftCount = YoYo.with(listener.animater.new ZoomInTechnique());
        giftCount.duration(300L);
        giftCount.playOn(ComboGiftAnimater.getGiftCount(listener.animater));
    }
}
