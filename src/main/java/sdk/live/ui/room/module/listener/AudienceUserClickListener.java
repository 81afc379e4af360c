/*
 * Turns a tap in the user list panel into a ClickUserHeadEvent on the owning module's event bus,
 * reaching that module through the RoomAudienceClickListener that created it; in debug mode it
 * only shows a toast with the user id and posts nothing.
 */
package sdk.live.ui.room.module.listener;

import android.view.View;
import android.widget.Toast;

import com.tencent.ilive.commonpages.room.basemodule.RoomAudienceModule;
import com.tencent.ilive.pages.room.events.ClickUserHeadEvent;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardClickFrom;

import app.ixrevio.state.RecordInfo;
import room.audience.ui.AudienceInfo;
import room.audience.ui.AudienceClickAdapter;

/**
 * Handles a tap on a user in the list panel opened by RoomAudienceClickListener.
 */
public class AudienceUserClickListener extends AudienceClickAdapter {
    public final RoomAudienceClickListener clickListener;

    public AudienceUserClickListener(RoomAudienceClickListener clickListener) {
        super();
        this.clickListener = clickListener;
    }

    @Override
    public void onUserClick(AudienceInfo user, View view, boolean debug, boolean fromBottom) {
        if(debug) {
            Toast.makeText(RoomAudienceModule.getActivityContext(this.clickListener.module), "Userc click: " + user.userId, 0).show();
            return;
        }

        // The user's id, content and type are copied into a RecordInfo as startTime, title and
        // duration, the same mapping RoomAudienceClickListener.onUserClick uses, so both paths
        // build identical events.
        RecordInfo recordInfo = new RecordInfo();
        recordInfo.startTime = user.userId;
        recordInfo.title = user.content;
        recordInfo.duration = user.type;
        // fromBottom picks ROOM_AUDIENCE_BOTTOM, otherwise ROOM_AUDIENCE_TOP.
        ClickUserHeadEvent clickEvent = new ClickUserHeadEvent(recordInfo, fromBottom ? MiniCardClickFrom.ROOM_AUDIENCE_BOTTOM : MiniCardClickFrom.ROOM_AUDIENCE_TOP);
        this.clickListener.module.getEventBus().post(clickEvent);
    }
}
