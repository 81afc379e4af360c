/*
 * Observer that turns focus back on in the focus component when a first video frame event arrives.
 */
package app.room.adapter;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.bizmodule.FocusModule;
import com.tencent.ilive.pages.room.events.FirstFrameEvent;

public class FocusFirstFrameObserver implements Observer<FirstFrameEvent> {

    public final FocusModule focusModule;

    public FocusFirstFrameObserver(FocusModule focusModule) {
        this.focusModule = focusModule;
    }

    @Override
    public void onChanged(@Nullable FirstFrameEvent event) {
        // Reads the flag stored by the focus-enable observer, so focus is turned on at first frame
        // only if it was last enabled. This observer never disables focus.
        if (focusModule.focusComponent != null && focusModule.focusEnabled) {
            focusModule.focusComponent.setFocusEnabled(true);
        }

    }
}
