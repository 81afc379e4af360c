/*
 * Stops the luxury gift animation when the live-over event is posted, so no gift effect keeps
 * playing after the broadcast ends. The event's contents are ignored.
 */
package sdk.live.ui.room.module.listener;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.commonpages.room.basemodule.LuxuryGiftModule;
import com.tencent.ilive.pages.room.events.ShowLiveOverEvent;

public class LuxuryGiftShowLiveOverObserver implements Observer<ShowLiveOverEvent>
{
    public final LuxuryGiftModule module;

    public LuxuryGiftShowLiveOverObserver(LuxuryGiftModule module)
    {
        this.module = module;
    }

    @Override
    public void onChanged(@Nullable ShowLiveOverEvent event)
    {
        LuxuryGiftModule.getLuxuryGiftComponent(this.module).cancelAnimation();
    }
}
