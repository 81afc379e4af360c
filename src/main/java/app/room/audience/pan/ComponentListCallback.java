/*
 * Handles the result of an audience list query for the component. On success it passes the users
 * and total count to showFirstPageOf, and on error it logs the code and message. In both cases it
 * notifies the component's list-data receiver if one is set.
 */
package app.room.audience.pan;

import com.tencent.ilive.uicomponent.roomaudienceui.RoomAudienceUIComponentImpl;
import com.tencent.ilive.uicomponent.roomswitchui_interface.RoomAudienceAdapter;

import room.audience.ui.AudienceInfo;

import java.util.List;

public class ComponentListCallback implements RoomAudienceAdapter.ISeverUIBack {
    public final RoomAudienceUIComponentImpl uiComponent;

    public ComponentListCallback(RoomAudienceUIComponentImpl uiComponent) {
        this.uiComponent = uiComponent;
    }

    @Override
    public void onError(int errCode, String errMsg) {
        // The receiver is optional and is null-checked before use. On error it is notified before
        // logging, and on success only after the first page has been shown.
        if (RoomAudienceUIComponentImpl.getListDataReceiverOf(uiComponent) != null) {
            RoomAudienceUIComponentImpl.getListDataReceiverOf(uiComponent).onReceive();
        }
        RoomAudienceUIComponentImpl.getAdapterOf(uiComponent).getLogger().i("RoomAudienceUI", "errCode: " + errCode + ", errMsg: " + errMsg);
    }

    @Override
    public void onSuccess(List<AudienceInfo> users, boolean isFinished, int numberOfAudience) {
        RoomAudienceUIComponentImpl.showFirstPageOf(uiComponent, users, numberOfAudience);
        if (RoomAudienceUIComponentImpl.getListDataReceiverOf(uiComponent) != null) {
            RoomAudienceUIComponentImpl.getListDataReceiverOf(uiComponent).onReceive();
        }
    }
}
