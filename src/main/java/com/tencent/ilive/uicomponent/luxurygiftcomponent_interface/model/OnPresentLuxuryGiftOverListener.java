package com.tencent.ilive.uicomponent.luxurygiftcomponent_interface.model;

/**
 * Called when a luxury gift animation has finished.
 */
public interface OnPresentLuxuryGiftOverListener {
    void onPresentLuxuryGiftOver(GiftOverInfo giftOverInfo);
}
