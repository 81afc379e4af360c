package sdk.live.ui.room.module.listener;

import com.tencent.ilive.commonpages.room.basemodule.ComboGiftModule;
import com.tencent.ilivesdk.giftservice_interface.GiftServiceInterface;
import com.tencent.ilivesdk.giftservice_interface.model.ComboGiftRawInfo;

/**
 * Answer of the room's combo gift query made on entering the room. The service keeps what it
 * fetched (getGiftInfo); the module only logs the outcome.
 */
public class ComboGiftListCallback implements GiftServiceInterface.ComboGiftQueryCallback {
    public final ComboGiftModule module;

    public ComboGiftListCallback(ComboGiftModule module) {
        this.module = module;
    }

    @Override
    public void onQuerySuccess(ComboGiftRawInfo info) {
        module.getLog().i("ComboGiftModule", "queryComboGifts success");
    }

    @Override
    public void onQueryFail(int code, String msg) {
        module.getLog().e("ComboGiftModule", "queryComboGifts fail code: " + code + " msg: " + msg);
    }
}
