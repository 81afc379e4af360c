/*
 * Adapts the gift manager's H264 gift info answer to the luxury gift component: each
 * GiftDetailModel is converted to MediaCache through the module reached via the adapter, and the
 * resulting list is handed to the component listener.
 */
package sdk.live.ui.room.module.listener;

import com.tencent.ilive.commonpages.room.basemodule.LuxuryGiftModule;
import com.tencent.ilive.uicomponent.luxurygiftcomponent_interface.model.OnFetchH264GiftInfoListener;

import e.n.e.wb.cache.MediaCache;
import com.tencent.ilivesdk.giftservice_interface.model.GiftDetailModel;
import com.tencent.ilivesdk.giftservice_interface.model.GiftInfoCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LuxuryGiftInfoCallback implements GiftInfoCallback {
    public final LuxuryGiftAdapterImpl adapter;
    public final OnFetchH264GiftInfoListener listener;

    public LuxuryGiftInfoCallback(LuxuryGiftAdapterImpl adapter, OnFetchH264GiftInfoListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onCompleted(List<GiftDetailModel> giftDetails) {
        // A null result yields an empty list rather than null, so a present listener always
        // receives a list.
        List<MediaCache> giftInfos = new ArrayList<>();
        if(giftDetails != null) {
            Iterator<GiftDetailModel> iterator = giftDetails.iterator();
            while(iterator.hasNext()) {
                GiftDetailModel giftDetail = iterator.next();
                giftInfos.add(LuxuryGiftModule.callToGiftDetail(this.adapter.module, giftDetail));
            }
        }

        // The listener may be null; then the converted list is dropped.
        if(this.listener != null) {
            this.listener.onCompleted(giftInfos);
        }
    }
}
