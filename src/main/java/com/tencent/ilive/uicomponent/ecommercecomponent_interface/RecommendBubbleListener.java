package com.tencent.ilive.uicomponent.ecommercecomponent_interface;

/**
 * Told when the commerce component's recommend bubble appears and goes away.
 */
public interface RecommendBubbleListener {
    void onBubbleShow();

    void onBubbleHide();
}
