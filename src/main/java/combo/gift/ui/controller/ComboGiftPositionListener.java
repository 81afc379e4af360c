/*
 * Chooses the second stage after a position transition ends, based on where the gift came from.
 */
package combo.gift.ui.controller;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.tencent.ilive.uicomponent.combogiftcomponent.ComboGiftAnimater;

import e.n.e.wb.giftmodel.ComboGiftInfo;

/**
 * 转场动画回调
 *
 */
public class ComboGiftPositionListener extends AnimatorListenerAdapter {

    public final ComboGiftAnimater animater;
    public final ComboGiftInfo info;

    /**
     * 新建转场监听
     */
    public ComboGiftPositionListener(ComboGiftAnimater animater, ComboGiftInfo info) {
        this.animater = animater;
        this.info = info;
    }

    @Override
    public void onAnimationEnd(Animator animator) {

        // No start point, or one at (0, 0), means no origin to fly from: the gift image bounces in
        // from the left, and ComboGiftEndListener zooms in the count after it.
        if (info.startPoint == null || info.startPoint.equals(0.f, 0.f)) {
            YoYo.AnimationComposer builder = YoYo.with(Techniques.BounceInLeft);

            builder.duration(300L);
            builder.withListener(new ComboGiftEndListener(this));
            builder.playOn(ComboGiftAnimater.getGiftImage(animater));
        } else {

            // With a real start point, the count zoom starts at once and the fly animation runs
            // from that point.
            YoYo.AnimationComposer giftCount = YoYo.with(animater.new ZoomInTechnique());
            giftCount.duration(300L);
            giftCount.playOn(ComboGiftAnimater.getGiftCount(animater));

            animater.playFlyAnimation(info.startPoint);
        }
    }
}
