/*
 * Forwards every pendant visibility change from PendantUi to the object returned by the module's
 * w() method, passing the visible flag unchanged.
 */
package sdk.live.ui.room.module.listener;

import com.tencent.ilive.commonpages.room.basemodule.BasePendantModule;

import app.pendant.ui.PendantUi;

public class PendantSwitchListener implements PendantUi.PendantVisibilityListener {
    public final BasePendantModule module;

    public PendantSwitchListener(BasePendantModule module) {
        this.module = module;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        this.module.w().a(visible);
    }
}
