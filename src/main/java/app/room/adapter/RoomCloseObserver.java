/*
 * Forwards every room-close event to AnchorRoomCtrlModule.onRoomClose for the module given at
 * construction; the event's content is not read.
 */
package app.room.adapter;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.bizmodule.AnchorRoomCtrlModule;
import com.tencent.ilive.pages.room.events.RoomCloseEvent;

public class RoomCloseObserver implements Observer<RoomCloseEvent> {
    public final AnchorRoomCtrlModule ctrlModule;

    public RoomCloseObserver(AnchorRoomCtrlModule module) {
        this.ctrlModule = module;
    }

    @Override
    public void onChanged(@Nullable RoomCloseEvent roomCloseEvent) {
        AnchorRoomCtrlModule.onRoomClose(ctrlModule);
    }
}
