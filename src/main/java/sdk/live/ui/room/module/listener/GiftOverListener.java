/*
 * Converts the luxury gift component's end-of-presentation callback into a GiftOverEvent posted on
 * the LuxuryGiftModule event bus. Fields are copied one by one from GiftOverInfo, so a field added
 * to either type needs its own line here, and the event is posted only after every field is set.
 */
package sdk.live.ui.room.module.listener;

import com.tencent.ilive.commonpages.room.basemodule.LuxuryGiftModule;
import com.tencent.ilive.pages.room.events.GiftOverEvent;
import com.tencent.ilive.uicomponent.luxurygiftcomponent_interface.model.OnPresentLuxuryGiftOverListener;

import com.tencent.ilive.uicomponent.luxurygiftcomponent_interface.model.GiftOverInfo;

public class GiftOverListener
  implements OnPresentLuxuryGiftOverListener
{
  public final LuxuryGiftModule module;
  
  public GiftOverListener(LuxuryGiftModule module)
  {
    this.module = module;
  }
  
  @Override
  public void onPresentLuxuryGiftOver(GiftOverInfo giftOverInfo)
  {
    // A new event is built for each callback, so listeners never share one instance across gifts.
    GiftOverEvent giftOverEvent = new GiftOverEvent();
    giftOverEvent.receiverId = giftOverInfo.receiverId;
    giftOverEvent.receiverName = giftOverInfo.receiverName;
    giftOverEvent.comboCount = giftOverInfo.comboCount;
    giftOverEvent.giftCount = giftOverInfo.giftCount;
    giftOverEvent.giftId = giftOverInfo.giftId;
    // sendTime is written to both senderId and sendTime, so the two always match in events built
    // here (as ComboGiftOverListener fills them).
    giftOverEvent.senderId = giftOverInfo.sendTime;
    giftOverEvent.sendTime = giftOverInfo.sendTime;
    giftOverEvent.giftUrl = giftOverInfo.giftUrl;
    giftOverEvent.senderAvatar = giftOverInfo.senderAvatar;
    giftOverEvent.senderName = giftOverInfo.senderName;
    giftOverEvent.message = giftOverInfo.message;
    giftOverEvent.giftInfo = giftOverInfo.giftInfo;
    this.module.getEventBus().post(giftOverEvent);
  }
}
