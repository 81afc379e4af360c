/*
 * Adapts BaseSupervisionHistoryModule to the PlayerHost interface that the history panel calls,
 * and holds no state besides the module. Each service getter looks its service up again in the
 * component context on every call. Each action or fetch passes its arguments and callback
 * unchanged to the module method of the same name, so results reach the panel only through that
 * callback.
 */
package app.live.room.module.base.listener;

import com.tencent.ilive.commonpages.room.basemodule.BaseSupervisionHistoryModule;

import app.image2.ImageLoader;
import app.live.api.log.Logger3;
import app.live.api.report.ReportService;
import app.live.api.toast.ToastHelper;
import live.player.api.PlayerHost;

/**
 * The history panel's host in BaseSupervisionHistoryModule: services come from the module's
 * component context; unban and fetchBanHistory go through the admin API (chat bans),
 * withdrawKickOut and fetchKickOutHistory through the admin proxy (kick-outs).
 */
public class HistoryPlayerHost implements PlayerHost {
    public final BaseSupervisionHistoryModule module;

    public HistoryPlayerHost(BaseSupervisionHistoryModule module) {
        this.module = module;
    }

    /**
     * Despite its name, this returns the ReportService from the component context.
     */
    @Override
    public ReportService getPlayerCore() {
        return module.getComponentContext().getService(ReportService.class);
    }

    @Override
    public Logger3 getLogger() {
        return module.getComponentContext().getService(Logger3.class);
    }

    @Override
    public ToastHelper getToast() {
        return module.getComponentContext().getService(ToastHelper.class);
    }

    @Override
    public ImageLoader getImageLoader() {
        return module.getComponentContext().getService(ImageLoader.class);
    }

    /**
     * Building the head picture URL is left to the module; headUrl, headPic and picSize are passed
     * on as given.
     */
    @Override
    public String resolveUrl(String headUrl, String headPic, int picSize) {
        return module.resolveHeadPicUrl(headUrl, headPic, picSize);
    }

    @Override
    public void withdrawKickOut(long userId, TimeCallback callback) {
        module.withdrawKickOut(userId, callback);
    }

    @Override
    public void unban(long userId, TimeCallback callback) {
        module.unban(userId, callback);
    }

    /**
     * startIndex and num page the list as the panel asks; no bounds are checked here.
     */
    @Override
    public void fetchKickOutHistory(int startIndex, int num, ListCallback callback) {
        module.fetchKickOutHistory(startIndex, num, callback);
    }

    @Override
    public void fetchBanHistory(int startIndex, int num, ListCallback callback) {
        module.fetchBanHistory(startIndex, num, callback);
    }
}
