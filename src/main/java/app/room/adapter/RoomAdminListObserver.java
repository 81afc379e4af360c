package app.room.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.bizmodule.RoomAdminModule;
import com.tencent.ilive.pages.room.events.ShowRoomAdminListEvent;

import app.common.DisplayUtils;

//显示房管列表
public class RoomAdminListObserver implements Observer<ShowRoomAdminListEvent> {

    public final RoomAdminModule roomAdminModule;

    public RoomAdminListObserver(RoomAdminModule module) {
        roomAdminModule = module;
    }

    @Override
    public void onChanged(@Nullable ShowRoomAdminListEvent event) {
        // Does nothing without the admin service. The second argument (the dialog's landscape
        // layout) is true when the root context is in landscape. The host context must be a
        // FragmentActivity.
        if (roomAdminModule.roomAdminService != null) {
            roomAdminModule.roomAdminService.showPanel(
                    (FragmentActivity) roomAdminModule.getHostContext(),
                    DisplayUtils.isLandscape(roomAdminModule.getRootContext()));
        }
    }

}
