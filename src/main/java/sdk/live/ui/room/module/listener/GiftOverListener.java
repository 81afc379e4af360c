package sdk.live.ui.room.module.listener;

import com.tencent.ilive.commonpages.room.basemodule.LuxuryGiftModule;
import com.tencent.ilive.pages.room.events.GiftOverEvent;
import com.tencent.ilive.uicomponent.luxurygiftcomponent_interface.model.OnPresentLuxuryGiftOverListener;

import app.live.client.ui.luxurygift.model.GiftOverInfo;

/**
 * Copies a finished luxury gift's details from the component into a GiftOverEvent.
 */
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
    GiftOverEvent giftOverEvent = new GiftOverEvent();
    giftOverEvent.i = giftOverInfo.receiverId;
    giftOverEvent.f = giftOverInfo.receiverName;
    giftOverEvent.h = giftOverInfo.comboCount;
    giftOverEvent.g = giftOverInfo.giftCount;
    giftOverEvent.a = giftOverInfo.giftId;
    // sendTime is written to both b and c, so the two always match in events built here.
    giftOverEvent.b = giftOverInfo.sendTime;
    giftOverEvent.c = giftOverInfo.sendTime;
    giftOverEvent.k = giftOverInfo.giftUrl;
    giftOverEvent.e = giftOverInfo.senderAvatar;
    giftOverEvent.d = giftOverInfo.senderName;
    giftOverEvent.m = giftOverInfo.message;
    giftOverEvent.o = giftOverInfo.giftInfo;
    this.module.p().a(giftOverEvent);
  }
}
