/*
 * Feeds each batch of live messages into the landscape barrage module.
 */
package sdk.live.ui.room.module.listener;

import com.tencent.ilive.commonpages.room.basemodule.LandBarrageModuleBase;

import app.live.LiveRoomApi;
import app.live.model.LiveMessage;

import java.util.List;

public class LandBarrageMessageListener implements LiveRoomApi.MessageListener {
    public final LandBarrageModuleBase base;

    public LandBarrageMessageListener(LandBarrageModuleBase base) { this.base = base; }

    @Override
    public void onMessages(List<LiveMessage> list) {
        // The whole list goes to buildBarrageList in one call, with no filtering or null check
        // here.
        base.buildBarrageList(list);
    }
}
