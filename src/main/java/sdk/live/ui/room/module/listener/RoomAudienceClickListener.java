/*
 * Handles taps in the room audience area for a RoomAudienceModule. A tap on index 0 opens the user
 * list panel, wired to an AudienceUserClickListener that posts back through this listener's
 * module; a tap on a user posts a ClickUserHeadEvent to the module's event bus, with a source
 * chosen by fromBottom.
 */
package sdk.live.ui.room.module.listener;

import android.app.Activity;
import android.view.View;

import com.tencent.ilive.commonpages.room.basemodule.RoomAudienceModule;
import com.tencent.ilive.pages.room.events.ClickUserHeadEvent;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardClickFrom;

import app.common.KeyboardUtils;
import app.player.lyrics.LyricManager;
import app.service.hub.ServiceHub;
import app.service.hub.SessionGuard;
import app.ixrevio.state.RecordInfo;
import room.audience.ui.AudienceInfo;
import room.audience.ui.AudienceClickAdapter;

public class RoomAudienceClickListener extends AudienceClickAdapter {
    public final RoomAudienceModule module;

    public RoomAudienceClickListener(RoomAudienceModule module) {
        super();
        this.module = module;
    }

    @Override
    public void onClick(int index, View view) {
        // The keyboard is hidden first on every tap whose module context is an Activity, whatever
        // the index.
        if((RoomAudienceModule.getModuleContext(this.module) instanceof Activity)) {
            KeyboardUtils.hideKeyboard((Activity)RoomAudienceModule.getHostContext(this.module));
        }

        if(index == 0) {
            SessionGuard sessionGuard = LyricManager.getInstance().getConfig().getService(ServiceHub.class).getSessionGuard();
            // When a session guard exists and reports itself available for the view's context, the
            // panel is not opened.
            if(sessionGuard != null && sessionGuard.isAvailable(view.getContext())) {
                return;
            }

            this.module.audienceUI.showUserListPan(new AudienceUserClickListener(this));
        }
    }

    @Override
    public void onUserClick(AudienceInfo user, View view, boolean debug, boolean fromBottom) {
        RecordInfo recordInfo = new RecordInfo();
        recordInfo.startTime = user.userId;
        recordInfo.title = user.content;
        recordInfo.duration = user.type;
        ClickUserHeadEvent clickEvent = new ClickUserHeadEvent(recordInfo, fromBottom ? MiniCardClickFrom.ROOM_AUDIENCE_BOTTOM : MiniCardClickFrom.ROOM_AUDIENCE_TOP);
        this.module.getEventBus().post(clickEvent);
    }
}
