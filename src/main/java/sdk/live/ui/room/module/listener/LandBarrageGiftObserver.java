/*
 * Passes gift-over events straight to the landscape barrage module's static onGiftOver helper
 * without inspecting them.
 */
package sdk.live.ui.room.module.listener;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.commonpages.room.basemodule.LandBarrageModuleBase;
import com.tencent.ilive.pages.room.events.GiftOverEvent;

/**
 * Forwards every finished-gift event, null included, to the landscape barrage's onGiftOver.
 */
public class LandBarrageGiftObserver implements Observer<GiftOverEvent> {
    /**
     * Barrage module handed to callOnGiftOver on every change.
     */
    public final LandBarrageModuleBase base;

    public LandBarrageGiftObserver(LandBarrageModuleBase base) { this.base = base; }

    @Override
    public void onChanged(@Nullable GiftOverEvent giftOverEvent) {
        LandBarrageModuleBase.callOnGiftOver(base, giftOverEvent);
    }
}
