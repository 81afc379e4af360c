package com.tencent.ilivesdk.giftservice_interface;

import com.tencent.ilivesdk.giftservice_interface.model.ComboGiftRawInfo;
import com.tencent.ilivesdk.giftservice_interface.model.GiftDetailModel;
import com.tencent.ilivesdk.giftservice_interface.model.GiftInfoCallback;
import com.tencent.ilivesdk.giftservice_interface.model.GiftMessage;
import com.tencent.ilivesdk.giftservice_interface.model.GiftResCallback;

import app.live.api.LiveComponent;

import java.util.List;

/**
 * The room's gift service: hands the gift messages of the room push to its listeners and answers
 * the combo gift info queries.
 */
public interface GiftServiceInterface extends LiveComponent {

    interface GiftListener {
        void onGiftMessage(GiftMessage message);
    }

    interface ComboGiftQueryCallback {
        void onQuerySuccess(ComboGiftRawInfo info);

        void onQueryFail(int code, String msg);
    }

    void addListener(GiftListener listener);

    void removeListener(GiftListener listener);

    /**
     * Queries the combo gifts of a room; the result arrives through callback.
     */
    void queryComboGifts(long roomId, int offset, int count, ComboGiftQueryCallback callback);

    void queryComboGiftInfo(int giftId, ComboGiftQueryCallback callback);

    /**
     * The cached info of a gift, or null when it has not been queried yet.
     */
    ComboGiftRawInfo getGiftInfo(int giftId);

    /**
     * Format of the gift barrage text, taking the gift name and its price.
     */
    String getGiftTextFormat();

    /**
     * Queries the details of the luxury (H264) gifts with these ids; callback may be null.
     */
    void queryH264GiftInfo(List<String> giftIds, GiftInfoCallback callback);

    /**
     * Fetches the resources of these luxury gifts; callback may be null.
     */
    void queryH264GiftRes(List<GiftDetailModel> giftDetails, GiftResCallback callback);
}
