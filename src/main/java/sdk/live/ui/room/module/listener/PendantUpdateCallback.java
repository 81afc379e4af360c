/*
 * Subclass of BasePendantModule.a_2 whose a callback ignores the id and passes the received
 * pendant to the two-argument BasePendantModule.a on the owning module.
 */
package sdk.live.ui.room.module.listener;

import com.tencent.ilive.commonpages.room.basemodule.BasePendantModule;

import room.service.model.RoomInfo2;

public class PendantUpdateCallback extends BasePendantModule.a_2 {
    public final BasePendantModule module;

    public PendantUpdateCallback(BasePendantModule module) {
        module.super(null);
        this.module = module;
    }

    @Override
    public void a(long id, RoomInfo2 pendant) {
        BasePendantModule.a(this.module, pendant);
    }
}
