/*
 * Anchor-side landscape barrage module. The base class gets its two stub ids from the overrides
 * below and is told the live is landscape. The danmu is hidden right after creation. After the
 * base bindings, an AnchorLandBarrageVisibleObserver is subscribed to ComponentVisibleEvent; it
 * reaches barrageView through getBarrageView.
 */
package com.tencent.ilive.pages.room.bizmodule;

import android.content.Context;

import com.tencent.ilive.commonpages.room.basemodule.LandBarrageModuleBase;
import com.tencent.ilive.pages.room.events.ComponentVisibleEvent;

import com.tencent.videolivekaibo.R;

import sdk.live.component.barrage.BarrageComponent;
import app.room.adapter.AnchorLandBarrageVisibleObserver;

public class AnchorLandBarrageModule extends LandBarrageModuleBase {

    // 供回调类访问
    public static BarrageComponent getBarrageView(AnchorLandBarrageModule module) {
        return module.barrageView;
    }

    @Override
    public void onBindEvents() {
        super.onBindEvents();
        getEventBus().subscribe(ComponentVisibleEvent.class, new AnchorLandBarrageVisibleObserver(this));
    }

    @Override
    public int getFirstStubId() {
        // First stub id handed to the base class: the barrage switch slot. The barrage itself uses
        // the second.
        return R.id.land_barrage_switch_slot;
    }

    @Override
    public int getSecondStubId() {
        return R.id.land_barrage_slot;
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        // barrageView is used right after super.onCreate, so the base onCreate must have created
        // it, or this throws.
        barrageView.setDanMuVisible(false);
    }

    @Override
    public boolean isLandscapeLive() {
        return true;
    }
}
