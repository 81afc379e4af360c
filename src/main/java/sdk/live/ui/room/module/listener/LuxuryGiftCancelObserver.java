/*
 * Stops the running luxury gift animation each time a cancel event is posted. The event's contents
 * are not read.
 */
package sdk.live.ui.room.module.listener;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.commonpages.room.basemodule.LuxuryGiftModule;
import com.tencent.ilive.pages.room.events.LuxuryGiftCancelEvent;

public class LuxuryGiftCancelObserver implements Observer<LuxuryGiftCancelEvent>
{
    public final LuxuryGiftModule module;

    public LuxuryGiftCancelObserver(LuxuryGiftModule module)
    {
        this.module = module;
    }

    @Override
    public void onChanged(@Nullable LuxuryGiftCancelEvent event)
    {
        LuxuryGiftModule.getLuxuryGiftComponent(this.module).cancelAnimation();
    }
}
