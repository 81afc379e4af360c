/*
 * Single-method callback that receives the list of queried gift details.
 */
package com.tencent.ilivesdk.giftservice_interface.model;

import java.util.List;

/**
 * Answer of GiftServiceInterface.queryH264GiftInfo.
 */
public interface GiftInfoCallback {
    void onCompleted(List<GiftDetailModel> giftDetails);
}
