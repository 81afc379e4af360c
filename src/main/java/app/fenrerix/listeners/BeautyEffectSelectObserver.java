/*
 * Records the effect item from each selection event as the beauty button module's selected item.
 * Null events are ignored and leave the earlier selection in place.
 */
package app.fenrerix.listeners;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.fenrerix.bizmodule.BeautyButtonModule;
import com.tencent.ilive.pages.fenrerix.events.EffectItemSelectEvent;

public class BeautyEffectSelectObserver implements Observer<EffectItemSelectEvent> {
    public final BeautyButtonModule beautyButtonModule;

    public BeautyEffectSelectObserver(BeautyButtonModule beautyButtonModule) {
        this.beautyButtonModule = beautyButtonModule;
    }

    @Override
    public void onChanged(@Nullable EffectItemSelectEvent event) {

        if (event != null) {
            // A later event overwrites the previous item; no history of selections is kept.
            beautyButtonModule.selectedItem = event.getEffectItem();
        }
    }
}
