/*
 * The combo gift UI contract: init is called with a ComboGIftAdapter first, and gift events then
 * arrive through displayComboGift. Listeners are added and removed in matching pairs.
 * handleOverGift lets the host trigger the top-combo playback, and hideGiftComponent hides the
 * component.
 */
package com.tencent.ilive.uicomponent.combogiftcomponent_interface;

import com.tencent.ilive.uicomponent.UIOuter;
import com.tencent.ilive.uicomponent.combogiftcomponent_interface.model.NeedShowLuxuryAnimationListener;
import com.tencent.ilive.uicomponent.combogiftcomponent_interface.model.OnPresentOverGiftListener;

import e.n.e.wb.giftmodel.ComboGiftInfo;
import e.n.e.wb.giftmodel.GiftExtInfo;

public interface ComboGiftComponent extends UIOuter {

    /**
     * 初始化
     */
    void init(ComboGIftAdapter adapter);

    void displayComboGift(ComboGiftInfo wrapper);

    /**
     * 最高连击播完回调
     */
    void setOnPresentOverGiftListener(OnPresentOverGiftListener onPresentOverGiftListener);

    void removeOnPresentOverGiftListener(OnPresentOverGiftListener onPresentOverGiftListener);

    void setNeedShowLuxuryAnimationListener(NeedShowLuxuryAnimationListener needShowLuxuryAnimationListener);

    void removeNeedShowLuxuryAnimationListener(NeedShowLuxuryAnimationListener needShowLuxuryAnimationListener);

    /**
     * 触发最高连击礼物播放
     */
    void handleOverGift(GiftExtInfo giftExtInfo);
    void hideGiftComponent();

}
