/*
 * Applies pendant controller show events to the module's action panel: a non-null event sets the
 * panel's expanded state from its a value, and a null event or a missing panel w is ignored.
 */
package sdk.live.ui.room.module.listener;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.commonpages.room.basemodule.BasePendantModule;
import com.tencent.ilive.pages.room.events.PendantControllerShowEvent;

import e.n.e.commodity.panel.ActionPanel;

public class PendantShowObserver implements Observer<PendantControllerShowEvent> {
    public final BasePendantModule module;

    public PendantShowObserver(BasePendantModule module) {
        this.module = module;
    }

    @Override
    public void onChanged(@Nullable PendantControllerShowEvent event) {
        if(event != null) {
            ActionPanel panel = this.module.w;
            if(panel != null) {
                panel.setExpanded(event.a);
            }
        }
    }
}
