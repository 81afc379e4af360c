/*
 * Observer that passes each SupervisionMenuEvent, null included, to the static
 * SupervisionMenuModule.handleMenuEvent together with the module it was built with, with no
 * filtering of its own.
 */
package app.room.adapter;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.bizmodule.SupervisionMenuModule;
import com.tencent.ilive.pages.room.events.SupervisionMenuEvent;

public class SupervisionMenuChangeObserver implements Observer<SupervisionMenuEvent> {
    public final SupervisionMenuModule module;

    public SupervisionMenuChangeObserver(SupervisionMenuModule m) {
        this.module = m;
    }

    @Override
    public void onChanged(@Nullable SupervisionMenuEvent menuEvent) {
        SupervisionMenuModule.handleMenuEvent(this.module, menuEvent);
    }
}
