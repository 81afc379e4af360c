/*
 * Applies an anchor predict's cover to the cover module. When the component exists and the event
 * carries a predict item, it records the item's roomLogo11 and programId in the module and then
 * applies the item.
 */
package app.fenrerix.listeners;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.fenrerix.bizmodule.CoverModule;
import com.tencent.ilive.pages.fenrerix.events.AnchorPredictEvent;

public class CoverAnchorPredictObserver implements Observer<AnchorPredictEvent> {

    public final CoverModule coverModule;

    public CoverAnchorPredictObserver(CoverModule coverModule) {
        this.coverModule = coverModule;
    }

    @Override
    public void onChanged(@Nullable AnchorPredictEvent event) {
        // A null component, event or predict item skips the whole update, so none of the three
        // module calls runs on its own.
        if (coverModule.coverComponent != null && event != null && event.getPredictItem() != null) {
            // The logo and id are stored before applyCoverItem runs.
            CoverModule.updateLastCoverLogo(coverModule, event.getPredictItem().roomLogo11);
            CoverModule.updatePendingCoverId(coverModule, event.getPredictItem().programId);
            CoverModule.callApplyCoverItem(coverModule, event.getPredictItem());
        }
    }
}
