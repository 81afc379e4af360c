/*
 * Applies visibility changes for the start-live controls by passing each event's visibility value
 * to the module's start button when that button exists.
 */
package app.fenrerix.listeners;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.fenrerix.bizmodule.StartLiveModule;
import com.tencent.ilive.pages.fenrerix.events.ChangeLiveStartOpVisibilityEvent;

public class StartLiveOpVisibilityObserver implements Observer<ChangeLiveStartOpVisibilityEvent> {
    public final StartLiveModule startLiveModule;

    public StartLiveOpVisibilityObserver(StartLiveModule startLiveModule) {
        this.startLiveModule = startLiveModule;
    }

    @Override
    public void onChanged(@Nullable ChangeLiveStartOpVisibilityEvent event) {
        // Events that arrive before the button is set are dropped, not queued for later.
        if (startLiveModule.startLiveButton != null) {
            startLiveModule.startLiveButton.setVisibility(event.visibility);
        }
    }
}
