/*
 * Mirrors component visibility events onto the barrage view of AnchorLandBarrageModule; the
 * event's visible flag goes straight to setDanMuVisible, so hiding components hides the barrage
 * too.
 */
package app.room.adapter;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.bizmodule.AnchorLandBarrageModule;
import com.tencent.ilive.pages.room.events.ComponentVisibleEvent;

public class AnchorLandBarrageVisibleObserver implements Observer<ComponentVisibleEvent> {

    public final AnchorLandBarrageModule owner;

    public AnchorLandBarrageVisibleObserver(AnchorLandBarrageModule owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(@Nullable ComponentVisibleEvent componentVisibleEvent) {
        AnchorLandBarrageModule.getBarrageView(owner).setDanMuVisible(componentVisibleEvent.visible);
    }

}
