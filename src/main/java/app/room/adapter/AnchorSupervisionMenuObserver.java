/*
 * Lifecycle observer that forwards every SupervisionMenuEvent, including null, straight to the
 * module's handleMenuEvent, with no check of its own.
 */
package app.room.adapter;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.bizmodule.AnchorSupervisionMenuModule;
import com.tencent.ilive.pages.room.events.SupervisionMenuEvent;

public class AnchorSupervisionMenuObserver implements Observer<SupervisionMenuEvent> {
    public final AnchorSupervisionMenuModule module;

    public AnchorSupervisionMenuObserver(AnchorSupervisionMenuModule m) {
        this.module = m;
    }

    @Override
    public void onChanged(@Nullable SupervisionMenuEvent menuEvent) {
        this.module.handleMenuEvent(menuEvent);
    }
}
