/*
 * Applies the visibility value carried by a visibility change event to the prepare module's
 * upper-left button.
 */
package app.fenrerix.listeners;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.fenrerix.bizmodule.PrepareUpperLeftModule;
import com.tencent.ilive.pages.fenrerix.events.ChangeLiveStartOpVisibilityEvent;

public class ChangeStartOpVisibilityObserver implements Observer<ChangeLiveStartOpVisibilityEvent> {
    public final PrepareUpperLeftModule module;

    public ChangeStartOpVisibilityObserver(PrepareUpperLeftModule host) {
        this.module = host;
    }

    @Override
    public void onChanged(@Nullable ChangeLiveStartOpVisibilityEvent changeLiveStartOpVisibilityEvent) {
        // With a null button the event is dropped, not stored, so a button set later does not pick
        // it up.
        if (module.upperLeftButton != null) {
            module.upperLeftButton.setVisibility(changeLiveStartOpVisibilityEvent.visibility);
        }
    }
}
