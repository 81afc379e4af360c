/*
 * Sends clicks on a shown mini card to the right action for the user in uidInfo. Manage posts a
 * SupervisionMenuEvent with that user's admin and banned flags. Follow passes the current follow
 * state to the module. Avatar consults the session guard. Card creation is forwarded to the module
 * together with the same uidInfo. The callback is bound to one module and one user when it is
 * built.
 */
package sdk.live.ui.room.module.listener;

import app.service.hub.ServiceHub;
import app.service.hub.SessionGuard;
import app.minicard.model.state.MiniCardFollowState;
import app.player.lyrics.LyricManager;
import com.tencent.ilive.commonpages.room.basemodule.BaseMiniCardModule;
import com.tencent.ilive.pages.room.events.SupervisionMenuEvent;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardUidInfo;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.MiniCardCallback;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.MiniCardUiType;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.UiUpdater;

public class MiniCardActionCallback implements MiniCardCallback
{
    public final BaseMiniCardModule module;
    public final MiniCardUidInfo uidInfo;

    public MiniCardActionCallback(BaseMiniCardModule module, MiniCardUidInfo info)
    {
        this.module = module;
        this.uidInfo = info;
    }

    @Override
    public void onClick(MiniCardUiType type, MiniCardFollowState followState, UiUpdater updater)
    {
        BaseMiniCardModule.printLog(this.module, "click card view, clickType=" + type);
        if (type == MiniCardUiType.MANAGE)
        {
            // The event carries the flag values at click time, so mIsForbiddenState must already
            // have been updated for the menu to match the real ban state.
            this.module.getEvent().post(new SupervisionMenuEvent(this.uidInfo.uid, this.uidInfo.mIsRoomAdmin, this.uidInfo.mIsForbiddenState));
        }
        else if (type == MiniCardUiType.FOLLOW)
        {
            // isFollowed is the state before the click, and the module decides from it whether to
            // follow or unfollow.
            this.module.onFollowClick(followState.isFollowed, this.uidInfo);
        }
        else if (type == MiniCardUiType.AVATAR)
        {
            // The guard comes from LyricManager's config, not from the module's own service
            // manager. It may be null, and then the avatar click does nothing.
            SessionGuard sessionGuard = LyricManager.getInstance().getConfig().getService(ServiceHub.class).getSessionGuard();
            if (sessionGuard != null)
                sessionGuard.isExpired(this.uidInfo.uid);
        }
    }

    @Override
    public void onCreate(UiUpdater updater)
    {
        BaseMiniCardModule.onMiniCardCreated(this.module, this.uidInfo);
    }
}
