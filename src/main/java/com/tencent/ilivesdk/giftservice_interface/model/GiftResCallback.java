package com.tencent.ilivesdk.giftservice_interface.model;

/**
 * Answer of GiftServiceInterface.queryH264GiftRes, once per gift whose resource is ready.
 */
public interface GiftResCallback {
    void onResult(GiftDetailModel giftDetail);
}
