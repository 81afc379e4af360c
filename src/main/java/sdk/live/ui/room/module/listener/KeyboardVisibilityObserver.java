/*
 * Keeps the pendant UI in step with keyboard events for a BasePendantModule, remembering in
 * visible the last expanded state it acted on; with no pendant UI the event is ignored.
 */
package sdk.live.ui.room.module.listener;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.commonpages.room.basemodule.BasePendantModule;
import com.tencent.ilive.pages.room.events.KeyboardEvent;

import app.pendant.ui.PendantUi;

public class KeyboardVisibilityObserver implements Observer<KeyboardEvent> {
    public final BasePendantModule module;
    public boolean visible;

    public KeyboardVisibilityObserver(BasePendantModule module) {
        this.module = module;
        this.visible = false;
    }

    @Override
    public void onChanged(@Nullable KeyboardEvent event) {
        PendantUi pendantUi = this.module.s;
        if(pendantUi == null) {
            return;
        }

        // Matching flags mean nothing changed; otherwise the flag is updated first, then an event
        // with a set hides the pendant view and any other event dismisses it.
        if(this.visible == pendantUi.isExpanded()) {
            return;
        }

        this.visible = this.module.s.isExpanded();
        if(event.a) {
            this.module.s.hidePendantView();
            return;
        }

        this.module.s.dismiss();
    }
}
