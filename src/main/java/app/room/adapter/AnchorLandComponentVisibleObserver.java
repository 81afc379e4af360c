/*
 * Applies component visibility events to the CalraNex view of AnchorCalraNexModule, passing the
 * event's visible flag unchanged to setIconVisible so the icon follows the shared show or hide
 * signal.
 */
package app.room.adapter;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.bizmodule.AnchorCalraNexModule;
import com.tencent.ilive.pages.room.events.ComponentVisibleEvent;

public class AnchorLandComponentVisibleObserver implements Observer<ComponentVisibleEvent> {

    public final AnchorCalraNexModule owner;

    public AnchorLandComponentVisibleObserver(AnchorCalraNexModule owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(@Nullable ComponentVisibleEvent componentVisibleEvent) {
        owner.calraNexView.setIconVisible(componentVisibleEvent.visible);
    }

}
