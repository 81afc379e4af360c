/*
 * Receives one H264 gift resource result from the gift manager, converts the GiftDetailModel
 * through the module held by the adapter, and hands it to the listener.
 */
package sdk.live.ui.room.module.listener;

import com.tencent.ilive.commonpages.room.basemodule.LuxuryGiftModule;
import com.tencent.ilive.uicomponent.luxurygiftcomponent_interface.model.OnFetchH264ResListener;

import com.tencent.ilivesdk.giftservice_interface.model.GiftDetailModel;
import com.tencent.ilivesdk.giftservice_interface.model.GiftResCallback;

public class LuxuryGiftResCallback
  implements GiftResCallback
{
  public final LuxuryGiftAdapterImpl adapter;
  public final OnFetchH264ResListener listener;
  
  public LuxuryGiftResCallback(LuxuryGiftAdapterImpl adapter, OnFetchH264ResListener listener)
  {
    this.adapter = adapter;
    this.listener = listener;
  }
  
  @Override
  public void onResult(GiftDetailModel giftDetail)
  {
    // Unlike LuxuryGiftInfoCallback, the listener is not null-checked, so it must be non-null when
    // constructed.
    this.listener.onFetchH264Res(LuxuryGiftModule.callToGiftDetail(this.adapter.module, giftDetail));
  }
}
