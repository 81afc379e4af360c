package com.tencent.ilive.uicomponent.combogiftcomponent_interface.model;

import e.n.e.wb.giftmodel.ComboGiftInfo;

/**
 * 需要播放注入礼物数据回调
 *
 */

public interface NeedShowLuxuryAnimationListener {

    /**
     * 通知礼物播放回调
     * @param giftInfo 礼物数据
     */
    void needShowLuxuryAnimationListener(ComboGiftInfo giftInfo);

}
