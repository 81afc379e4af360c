package com.tencent.ilive.uicomponent.luxurygiftcomponent_interface.model;

import e.n.e.wb.cache.MediaCache;

/**
 * Callback for LuxuryGiftAdapter.queryLuxuryGiftInfo that receives the queried luxury gift info.
 */
public interface OnQueryLGInfoListener {
    void onGetLuxuryGiftInfo(MediaCache giftInfo);
}
