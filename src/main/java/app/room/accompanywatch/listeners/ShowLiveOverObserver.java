/*
 * Winds down accompany watching in the module on a live-over event. It returns at once when
 * accompany is disabled, and otherwise stops an ongoing watch and closes an open volume popup.
 */
package app.room.accompanywatch.listeners;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.bizmodule.accompanywatch.AccompanyWatchModule;
import com.tencent.ilive.pages.room.events.ShowLiveOverEvent;

public class ShowLiveOverObserver implements Observer<ShowLiveOverEvent> {

    private final AccompanyWatchModule module;

    public ShowLiveOverObserver(AccompanyWatchModule module) {
        this.module = module;
    }

    @Override
    public void onChanged(@Nullable ShowLiveOverEvent event) {
        if (!module.accompanyEnabled) {
            return;
        }

        // Stop is called only while the service reports watching.
        if (module.accompanyService.isWatching()) {
            module.stopAccompany();
        }

        // operateView can be null here, so it is checked before asking about the popup.
        if (module.operateView != null && module.operateView.isVolumePopupShowing()) {
            module.operateView.dismissVolumePopup();
        }
    }
}
