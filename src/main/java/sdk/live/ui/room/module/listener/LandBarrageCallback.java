/*
 * Handles the answer to a combo gift query made for one barrage gift message. On success the
 * module's callApplyGiftText combines the message with the returned raw info. On failure that step
 * is skipped.
 */
package sdk.live.ui.room.module.listener;

import sdk.live.component.barrage.GiftMessage;
import com.tencent.ilivesdk.giftservice_interface.GiftServiceInterface.ComboGiftQueryCallback;
import com.tencent.ilivesdk.giftservice_interface.model.ComboGiftRawInfo;
import com.tencent.ilive.commonpages.room.basemodule.LandBarrageModuleBase;

public class LandBarrageCallback implements ComboGiftQueryCallback {
    public final LandBarrageModuleBase base;
    public final GiftMessage listener;

    public LandBarrageCallback(LandBarrageModuleBase base, GiftMessage message) {
        this.base = base;
        this.listener = message;
    }

    @Override
    public void onQuerySuccess(ComboGiftRawInfo info) {
        LandBarrageModuleBase.callApplyGiftText(this.base, this.listener, info);
    }

    @Override
    public void onQueryFail(int code, String msg) {
        // On failure the message goes straight to the barrage view as its state listener, without
        // the gift text from the query.
        this.base.barrageView.setBarrageStateListener(this.listener);
    }
}
