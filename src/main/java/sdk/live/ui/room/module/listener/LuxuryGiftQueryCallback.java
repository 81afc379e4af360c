/*
 * Turns the raw info from a combo gift query into a MediaCache and passes it to the luxury gift
 * listener that asked for it.
 */
package sdk.live.ui.room.module.listener;

import e.n.e.wb.cache.MediaCache;
import com.tencent.ilivesdk.giftservice_interface.GiftServiceInterface.ComboGiftQueryCallback;
import com.tencent.ilivesdk.giftservice_interface.model.ComboGiftRawInfo;
import com.tencent.ilive.commonpages.room.basemodule.LuxuryGiftModule;
import com.tencent.ilive.uicomponent.luxurygiftcomponent_interface.model.OnQueryLGInfoListener;

public class LuxuryGiftQueryCallback implements ComboGiftQueryCallback {
    public final OnQueryLGInfoListener listener;
    public final LuxuryGiftAdapterImpl owner;

    public LuxuryGiftQueryCallback(LuxuryGiftAdapterImpl owner, OnQueryLGInfoListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onQuerySuccess(ComboGiftRawInfo info) {
        // The conversion runs through the module held by the owning adapter.
        MediaCache giftInfo = LuxuryGiftModule.callToGiftFullDetail(this.owner.module, info);
        // The listener may be null. The conversion still runs, and its result is then dropped.
        if (this.listener != null)
            this.listener.onGetLuxuryGiftInfo(giftInfo);
    }

    @Override
    public void onQueryFail(int code, String msg) {
    }
}
