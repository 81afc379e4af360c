package com.tencent.ilive.uicomponent.luxurygiftcomponent_interface;

import com.tencent.ilive.uicomponent.UIOuter;
import com.tencent.ilive.uicomponent.luxurygiftcomponent_interface.model.OnPresentLuxuryGiftOverListener;

import e.n.e.wb.cache.ProfileInfo;

/**
 * Luxury gift UI component: plays the animation of a luxury gift. init supplies the adapter.
 */
public interface LuxuryGiftComponent extends UIOuter {

    void init(LuxuryGiftAdapter adapter);

    void displayLuxuryGift(ProfileInfo giftInfo);

    void setOnPresentLuxuryOverListener(OnPresentLuxuryGiftOverListener listener);

    void hideLuxuryAnimationView();

    void cancelAnimation();
}
