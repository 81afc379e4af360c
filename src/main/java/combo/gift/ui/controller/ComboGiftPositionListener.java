package combo.gift.ui.controller;

import com.daimajia.androidanimations.library.Techniques;
import com.tencent.ilive.uicomponent.combogiftcomponent.ComboGiftAnimater;

import e.n.e.wb.giftmodel.ComboGiftInfo;

/**
 * 转场动画回调
 *
 */
public class ComboGiftPositionListener implements e.d.a.a.d_2.b_2 {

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
    public void a(e.k.a.a_2 animator) {

        // With no start point, or one at (0, 0), the image bounces in from the left and the count
        // follows when that ends. Otherwise the count animates at once and the image flies from
        // the start point.
        if (info.startPoint == null || info.startPoint.equals(0.f, 0.f)) {
            e.d.a.a.d_2.a_2 builder = e.d.a.a.d_2.a(Techniques.BounceInLeft);

            builder.a(300L);
            builder.a(new ComboGiftEndListener(this));
            builder.a(ComboGiftAnimater.getGiftImage(animater));
        } else {

            e.d.a.a.d_2.a_2 giftCount = e.d.a.a.d_2.a(animater.new ZoomInTechnique());
            giftCount.a(300L);
            giftCount.a(ComboGiftAnimater.getGiftCount(animater));

            animater.playFlyAnimation(info.startPoint);
        }
    }
}
