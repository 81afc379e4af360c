/*
 * Callback for LuxuryGiftAdapter.fetchGiftResByGiftInfo, receiving one MediaCache gift info.
 */
package com.tencent.ilive.uicomponent.luxurygiftcomponent_interface.model;

import e.n.e.wb.cache.MediaCache;

public interface OnFetchH264ResListener {
    void onFetchH264Res(MediaCache giftInfo);
}
