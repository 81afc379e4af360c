/*
 * Turns combo gift info into luxury animation events on the module bus, posting one per effect
 * gift when the info has any.
 */
package sdk.live.ui.room.module.listener;

import com.tencent.ilive.commonpages.room.basemodule.ComboGiftModule;
import com.tencent.ilive.pages.room.events.ShowLuxuryAnimationEvent;
import com.tencent.ilive.uicomponent.combogiftcomponent_interface.model.NeedShowLuxuryAnimationListener;

import e.n.e.wb.giftmodel.ComboGiftInfo;

public class LuxuryAnimationListener implements NeedShowLuxuryAnimationListener {
    public final ComboGiftModule module;

    public LuxuryAnimationListener(ComboGiftModule module) {
        this.module = module;
    }

    @Override
    public void needShowLuxuryAnimationListener(ComboGiftInfo info) {
        // This conversion runs before the null and list checks, so a null info still reaches
        // toLuxuryAnimationEvent, but nothing is posted for it; this first event is posted only
        // when effectGifts is empty.
        ShowLuxuryAnimationEvent luxuryAnimationEvent = module.toLuxuryAnimationEvent(info);
        if (info != null && info.effectGifts.size() < 1) {
            module.getEventBus().post(luxuryAnimationEvent);
        } else if (info != null && info.effectGifts.size() > 0) {
            // With effect gifts present, for example three sub-gifts, three events are posted and
            // the parent's own event is not.
            for (ComboGiftInfo subGift : info.effectGifts) {
                ShowLuxuryAnimationEvent event = module.toLuxuryAnimationEvent(subGift);
                module.getEventBus().post(event);
            }
        }
    }
}
