package sdk.live.ui.room.module.listener;

import com.tencent.ilive.commonpages.room.basemodule.RoomCloseBtnModule;
import com.tencent.ilive.pages.room.events.RoomCloseEvent;

import e.n.e.callback.CompleteListener;

/**
 * A tap on the room's close button starts the room close flow.
 */
public class CloseClickListener implements CompleteListener {
    public final RoomCloseBtnModule module;

    public CloseClickListener(RoomCloseBtnModule module) {
        this.module = module;
    }

    @Override
    public void onComplete() {
        module.getEventBus().post(new RoomCloseEvent());
    }
}
