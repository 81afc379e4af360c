/*
 * Keeps the filter button module's selected item in step with effect selection events by storing
 * each event's item through updateSelectedItem. FilterButtonClickHandler later reads that item to
 * decide whether a refresh may go ahead.
 */
package app.fenrerix.listeners;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.fenrerix.bizmodule.FilterButtonModule;
import com.tencent.ilive.pages.fenrerix.events.EffectItemSelectEvent;

public class FilterEffectSelectObserver implements Observer<EffectItemSelectEvent> {
    public final FilterButtonModule filterButtonModule;

    public FilterEffectSelectObserver(FilterButtonModule filterButtonModule) {
        this.filterButtonModule = filterButtonModule;
    }

    @Override
    public void onChanged(@Nullable EffectItemSelectEvent event) {
        // Null events are skipped, so only real selections reach the module.
        if (event != null) {
            // Each new event replaces the stored item.
            FilterButtonModule.updateSelectedItem(filterButtonModule, event.getEffectItem());
        }
    }
}
