package combo.gift.ui.controller;

import android.view.View;

import com.tencent.ilive.uicomponent.combogiftcomponent.ComboGiftAnimater;

/**
 * 转场动画适配器
 *
 */
public class ComboGiftAnimatorAdapter implements e.k.a.a_2.a_3 {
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
    public void a(e.k.a.a_2 animator) {

    }

    @Override
    public void b(e.k.a.a_2 animator) {
    }

    /**
     * Only c does anything. It removes the view from layout with GONE, while a and b are empty.
     */
    @Override
    public void c(e.k.a.a_2 animator) {
        view.setVisibility(View.GONE);
    }
}
