package sdk.live.ui.room.module.listener;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.commonpages.room.basemodule.LuxuryGiftModule;
import com.tencent.ilive.pages.room.events.ShowLuxuryAnimationEvent;

import e.n.e.wb.cache.ProfileInfo;

/**
 * On a luxury animation event, builds gift info and starts a user info lookup of the sender with a
 * GiftUserInfoListener bound to that info.
 */
public class LuxuryAnimationObserver
  implements Observer<ShowLuxuryAnimationEvent>
{
  public final LuxuryGiftModule module;
  
  public LuxuryAnimationObserver(LuxuryGiftModule module)
  {
    this.module = module;
  }
  
  @Override
  public void onChanged(@Nullable ShowLuxuryAnimationEvent event)
  {
    // Events delivered here must be non-null, because event.senderId is read without a check.
    ProfileInfo giftInfo = LuxuryGiftModule.callToGiftInfo(this.module, event);
    LuxuryGiftModule.GiftUserInfoListener userInfoListener = this.module.new GiftUserInfoListener(giftInfo);
    LuxuryGiftModule.getUserInfoManager(this.module).fetchUserInfo(event.senderId, userInfoListener);
  }
}
