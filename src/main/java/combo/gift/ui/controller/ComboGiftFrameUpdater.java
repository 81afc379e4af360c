package combo.gift.ui.controller;

import android.graphics.PointF;
import android.view.View;

import com.tencent.ilive.uicomponent.combogiftcomponent.ComboGiftAnimater;

import e.k.a.G;

/**
 * 动画帧更新器
 *
 */
public class ComboGiftFrameUpdater implements G.b_2 {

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
    public void a(G animation) {
        // The animated value must be a PointF; it is applied as translation.
        PointF position = (PointF) (animation.k());
        view.setTranslationX(position.x);
        view.setTranslationY(position.y);
        // Scale falls linearly: j() of 0 gives 1.0, 0.5 gives 0.6, and 1 gives 0.2.
        float scale = 1 - animation.j() * 40 / 50.0F;
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.invalidate();
    }
}
