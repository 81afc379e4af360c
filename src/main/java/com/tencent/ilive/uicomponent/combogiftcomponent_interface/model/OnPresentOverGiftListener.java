package com.tencent.ilive.uicomponent.combogiftcomponent_interface.model;

import e.n.e.wb.giftmodel.GiftExtInfo;

/**
 * 礼物连击监听回调
 *
 */

public interface OnPresentOverGiftListener {

    /**
     * 注入礼物回调
     * @param giftExtInfo 需要播放的礼物信息
     */
    void onPresentOverGiftData(GiftExtInfo giftExtInfo);

}
