package com.tencent.ilive.uicomponent.combogiftcomponent;

/**
 * Told when the combo gift view's fade-out (ComboGiftAnimater.fadeOut) has ended.
 */
public interface CGAnimaListener {
    void onAnimationEnd();
}
