/*
 * Decides whether a click on a user's head opens that user's mini card or shows a toast that
 * refuses it. The user's data comes from event.toUserInfo(), which also supplies the user's client
 * type (duration) and uid (startTime). The card opens at the first check that passes: the
 * external-click switch is off, the raw client types match, the clicked uid is the anchor or the
 * logged-in user, or the compressed app ids match. Otherwise the viewer gets a toast.
 */
package sdk.live.ui.room.module.listener;

import androidx.lifecycle.Observer;

import app.service.hub.ServiceHub;
import app.live.api.toast.ToastHelper;
import app.common.IntUtils;
import app.ixrevio.state.RecordInfo;
import com.tencent.ilive.commonpages.room.basemodule.BaseMiniCardModule;
import com.tencent.ilive.pages.room.events.ClickUserHeadEvent;

public class ClickUserHeadObserver implements Observer<ClickUserHeadEvent>
{
    public final BaseMiniCardModule module;

    public ClickUserHeadObserver(BaseMiniCardModule module)
    {
        this.module = module;
    }

    @Override
    public void onChanged(ClickUserHeadEvent event)
    {
        RecordInfo userInfo = event.toUserInfo();
        this.module.getLog().i("minicard", "ClickUser--clicked businessUid:" + userInfo.title);
        // Unless clicks on users of other clients are disabled, every click opens the card with no client type checks.
        if (!this.module.getServiceManager().getService(ServiceHub.class).getReportingConfig().isExternalMinicardClickDisabled())
        {
            BaseMiniCardModule.showMiniCard(this.module, event);
            return;
        }
        int selfClientType = BaseMiniCardModule.getAppInfoService(this.module).getClientType();
        int userClientType = userInfo.duration;
        this.module.getLog().i("minicard", "ClickUser--selfClientType:" + selfClientType + ";userClientType=" + userClientType);
        // Identical raw client types open the card right away, before any room or login data is
        // read.
        if (selfClientType == userClientType)
        {
            BaseMiniCardModule.showMiniCard(this.module, event);
            return;
        }
        // Without live info the click is dropped: there is only an error log, with no card and no
        // toast.
        if (BaseMiniCardModule.getRoomService(this.module).getLiveInfo() == null)
        {
            this.module.getLog().e("minicard", "Room liveInfo is null");
            return;
        }
        this.module.getLog().i("minicard", "ClickUser--clicked uid:" + userInfo.startTime + ";anchorUid:" + BaseMiniCardModule.getRoomService(this.module).getLiveInfo().anchorInfo.uid);
        // The anchor and the user themselves can always be viewed; others only on the same platform
        if (BaseMiniCardModule.getRoomService(this.module).getLiveInfo().anchorInfo.uid != userInfo.startTime
                && BaseMiniCardModule.getLoginService(this.module).getLoginInfo().uid != userInfo.startTime)
        {
            // Both client types pass through IntUtils.compressValue before they are compared, so
            // two different client types that map to the same value still count as one platform.
            int selfAppId = IntUtils.compressValue(selfClientType);
            int userAppId = IntUtils.compressValue(userClientType);
            this.module.getLog().i("minicard", "ClickUser--selfAppId:" + selfAppId + ";userAppId:" + userAppId);
            if (selfAppId == userAppId)
            {
                BaseMiniCardModule.showMiniCard(this.module, event);
                return;
            }
            // The toast is the only feedback for a refused click, and the card stays closed.
            this.module.getServiceManager().getService(ToastHelper.class).showToast("非本平台用户，暂不支持查看资料");
            return;
        }
        // Reached only when the clicked uid equals the anchor's uid or the logged-in user's uid.
        BaseMiniCardModule.showMiniCard(this.module, event);
    }
}
