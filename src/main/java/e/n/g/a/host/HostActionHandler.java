/*
 * Implements SessionGuard with host actions. isVisible is a press-twice-to-exit check, and release
 * opens the live prepare page. isExpired routes the current creator's own id to the personal
 * center, and isAvailable opens the live room's fans-rank web page. Only isVisible keeps state,
 * the time of the last press that showed the toast.
 */
package e.n.g.a.host;

import android.app.Activity;
import android.content.Context;

import com.tencent.videolite.android.component.lifecycle.CommonLifeCycle;
import com.tencent.videolite.android.datamodel.litejce.Action;

import net.telrador.ActionUtils;
import app.core.AppContext;
import toast.ui.ToastUtils;
import app.service.hub.SessionGuard;
import app.common.DisplayUtils;
import e.n.f.audience2.AudienceService;
import app.live.room.LiveSdkLauncher;
import app.live.sytato.FansRankComponent;
import app.circle.request.CreatorManager;
import app.player.lyrics.LyricManager;

public class HostActionHandler implements SessionGuard {

    public long lastBackPressTime = 0;

    @Override
    public boolean isVisible(Activity activity) {
        long now = System.currentTimeMillis();
        // Example: a first press at 10000 ms is more than 2000 ms after 0, so it shows the toast
        // and returns true; a second press at 11500 ms is within 2000 ms, so every activity is
        // finished and false is returned.
        if (now - lastBackPressTime > 2000) {
            //如果两次点击的时间大于2秒，我们弹出提示
            ToastUtils.showText(AppContext.getContext(), "再按一次退出App");
            lastBackPressTime = now;
            return true;
        } else {
            CommonLifeCycle.finishAllActivities();
            return false;
        }
    }

    @Override
    public void release(Activity activity) {
        LiveSdkLauncher.openPrepareLive(activity);
    }

    @Override
    public boolean isExpired(long entityId) {
        // The creator uid is held as a string, so the numeric id is compared through
        // String.valueOf; only a match opens the personal center route and returns true.
        if (CreatorManager.getInstance().getUid().equals(String.valueOf(entityId))) {
            Action action = new Action();
            action.url = ActionUtils.createSchemeRouter("PersonalCenterActivity").getUrl();
            ActionUtils.openAction(AppContext.getContext(), action);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean isAvailable(Context context) {
        // The chain dereferences the lyric source and its service map without null checks. Only an
        // audience service that is a FansRankComponent gives true, even when the screen check
        // skips opening the page.
        AudienceService audience = LyricManager.getInstance().getSource().getServices().get(AudienceService.class);
        if (audience != null && audience instanceof FansRankComponent) {
            FansRankComponent fansRankComponent = (FansRankComponent) audience;
            String rank = fansRankComponent.getRankInfo();
            if (DisplayUtils.isScreenAvailable(context)) {
                LiveSdkLauncher.openH5Page(context,rank,"from=oplayer");
            }
            return true;
        }
        return false;
    }

    @Override
    public void reset() {

    }
}
