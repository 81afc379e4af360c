package sdk.live.ui.room.module.listener;

import com.tencent.ilive.commonpages.room.basemodule.RoomAudienceModule;
import com.tencent.ilive.uicomponent.roomswitchui_interface.IModule;

import room.audience.ui.AudienceInfo;

/**
 * Tells the audience list which entering or leaving users it shows: everybody but the room's
 * anchor.
 */
public class AudienceInitListener implements IModule {
    public final RoomAudienceModule module;

    public AudienceInitListener(RoomAudienceModule module) {
        this.module = module;
    }

    @Override
    public boolean userEnterOrExitValid(AudienceInfo audienceInfo) {
        return audienceInfo != null && audienceInfo.userId != module.anchorId;
    }
}
