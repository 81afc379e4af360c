/*
 * Forwards live audience events to the component. Enter and exit events are applied only when
 * their bizId equals the component's owner id, so events for other owners are dropped. Rank
 * changes are applied without any filter.
 */
package app.room.audience.pan;

import com.tencent.ilive.uicomponent.roomaudienceui.RoomAudienceUIComponentImpl;
import com.tencent.ilive.uicomponent.roomswitchui_interface.RoomAudienceAdapter;

import room.audience.ui.AudienceInfo;

import java.util.List;

public class UserEventListener implements RoomAudienceAdapter.IUserUIEvent {
    public final RoomAudienceUIComponentImpl uiComponent;

    public UserEventListener(RoomAudienceUIComponentImpl uiComponent) {
        this.uiComponent = uiComponent;
    }

    @Override
    public void userEnter(long bizId, AudienceInfo user, int count) {
        if (RoomAudienceUIComponentImpl.getOwnerIdOf(uiComponent) == bizId) {
            RoomAudienceUIComponentImpl.addUserOf(uiComponent, user, count);
        }
    }

    @Override
    public void userExit(long bizId, AudienceInfo user, int count) {
        if (RoomAudienceUIComponentImpl.getOwnerIdOf(uiComponent) == bizId) {
            RoomAudienceUIComponentImpl.removeUserOf(uiComponent, user, count);
        }
    }

    @Override
    public void userRankChanged(List<AudienceInfo> users) {
        // setRankUsers must run before updateRankUsers, because it removes the model's old rank
        // users from the panel list. In the reverse order the new entries would be removed and the
        // stale ones kept.
        RoomAudienceUIComponentImpl.getListPanOf(uiComponent).setRankUsers(users);
        RoomAudienceUIComponentImpl.getUserListModelOf(uiComponent).updateRankUsers(users);
    }
}
