/*
 * Callback for LuxuryGiftAdapter.fetchH264GiftInfo; onCompleted receives a list of MediaCache gift
 * infos.
 */
package com.tencent.ilive.uicomponent.luxurygiftcomponent_interface.model;

import e.n.e.wb.cache.MediaCache;

import java.util.List;

public interface OnFetchH264GiftInfoListener {
    void onCompleted(List<MediaCache> giftInfos);
}
