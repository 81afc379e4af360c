package combo.gift.ui.controller;

import com.tencent.ilive.uicomponent.combogiftcomponent.ComboGiftAnimater;

/**
 * 结束转场动画回调
 *
 */
public class ComboGiftEndListener implements e.d.a.a.d_2.b_2 {
    public final ComboGiftPositionListener listener;

    /**
     * 结束转场动画回调
     */
    public ComboGiftEndListener(ComboGiftPositionListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(e.k.a.a_2 animator2) {

        // This is the second step of the transition: once the image animation ends, the
        // ZoomInTechnique starts on the gift count view.
        e.d.a.a.d_2.a_2 giftCount = e.d.a.a.d_2.a(listener.animater.new ZoomInTechnique());
        giftCount.a(300L);
        giftCount.a(ComboGiftAnimater.getGiftCount(listener.animater));
    }
}
