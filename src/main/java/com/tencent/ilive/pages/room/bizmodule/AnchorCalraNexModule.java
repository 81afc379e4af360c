/*
 * Mounts the landscape back component into its slot under the root view, hides its icon from the
 * start, and gives it an AnchorLandTurnPortraitCallback bound to this module. After the base event
 * bindings, an AnchorLandComponentVisibleObserver is subscribed to ComponentVisibleEvent on the
 * room event bus.
 */
package com.tencent.ilive.pages.room.bizmodule;

import com.tencent.ilive.pages.room.events.ComponentVisibleEvent;

import com.tencent.videolivekaibo.R;

import com.tencent.ilive.base.component.ComponentFactory;
import live.landbackapi.LandBackComponent;
import app.room.adapter.AnchorLandComponentVisibleObserver;
import app.room.adapter.AnchorLandTurnPortraitCallback;

public class AnchorCalraNexModule extends RoomBizModule {

    public LandBackComponent calraNexView;

    @Override
    public void onCreateView() {
        super.onCreateView();
        ComponentFactory.ComponentBuilder builder = getComponentFactory().createBuilder(LandBackComponent.class);
        builder.setView(getRootView().findViewById(getSlotId()));
        calraNexView = (LandBackComponent)builder.build();
        calraNexView.setSytaToListener(new AnchorLandTurnPortraitCallback(this));

        // The icon starts hidden on every view creation; only other code can show it again.
        calraNexView.setIconVisible(false);
    }


    /**
     * This is public and not final, so a subclass can return another slot id and mount the
     * component elsewhere under the root view.
     */
    public int getSlotId() {
        return R.id.anchor_land_back_slot;
    }

    @Override
    public void onBindEvents() {
        super.onBindEvents();
        getEventBus().subscribe(ComponentVisibleEvent.class, new AnchorLandComponentVisibleObserver(this));
    }
}
