/*
 * Shows the live-over dialog with the event's title and message when a ShowLiveOverEvent arrives.
 */
package sdk.live.ui.room.module.listener;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.commonpages.room.basemodule.BaseLiveOverModule;
import com.tencent.ilive.pages.room.events.ShowLiveOverEvent;

public class LiveOverObserver implements Observer<ShowLiveOverEvent> {
    public final BaseLiveOverModule module;
    public LiveOverObserver(BaseLiveOverModule module) { this.module = module; }

    @Override
    public void onChanged(@Nullable ShowLiveOverEvent showLiveOverEvent) {
        // If the module has no live-over dialog yet, the event is ignored, so the dialog must
        // exist before this observer fires.
        if (BaseLiveOverModule.getLiveOverDialog(module) == null) {
            return;
        }
        module.showLiveOverDialog(showLiveOverEvent.title, showLiveOverEvent.message);
    }
}
