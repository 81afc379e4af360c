/*
 * Observer that records the focus-enabled flag on the focus module and applies it to the focus
 * component.
 */
package app.room.adapter;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.bizmodule.FocusModule;
import com.tencent.ilive.pages.room.events.FocusEnableEvent;

public class FocusEnableObserver implements Observer<FocusEnableEvent> {

    public final FocusModule focusModule;

    public FocusEnableObserver(FocusModule focusModule) {
        this.focusModule = focusModule;
    }

    @Override
    public void onChanged(@Nullable FocusEnableEvent focusEnableEvent) {
        // The stored flag and the component are updated only when a component exists. Otherwise
        // the event is dropped and focusEnabled keeps its old value.
        if (focusModule.focusComponent != null) {
            focusModule.focusEnabled = focusEnableEvent.enabled;
            focusModule.focusComponent.setFocusEnabled(focusEnableEvent.enabled);
        }
    }
}
