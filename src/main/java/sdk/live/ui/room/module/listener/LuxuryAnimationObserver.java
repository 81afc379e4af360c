package sdk.live.ui.room.module.listener;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.commonpages.room.basemodule.LuxuryGiftModule;
import com.tencent.ilive.pages.room.events.ShowLuxuryAnimationEvent;

import e.n.e.wb.cache.ProfileInfo;

/**
 * On a luxury animation event, builds gift info and starts a lookup keyed by event.b with an a_2
 * listener bound to that info.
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
    // Events delivered here must be non-null, because event.b is read without a check.
    ProfileInfo giftInfo = LuxuryGiftModule.callToGiftInfo(this.module, event);
    LuxuryGiftModule.a_2 userInfoListener = this.module.new a_2(giftInfo);
    LuxuryGiftModule.h(this.module).a(event.b, userInfoListener);
  }
}
