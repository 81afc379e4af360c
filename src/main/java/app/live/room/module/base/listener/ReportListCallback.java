package app.live.room.module.base.listener;

import com.tencent.ilive.commonpages.room.basemodule.BaseSupervisionHistoryModule;

import java.util.List;

import app.sytato.roomadmin.RoomAdminProxy;
import app.sytato.roomadmin.model.RoomAdminInfo;
import live.player.api.PlayerHost;

/**
 * One page of the kicked-out users from the admin proxy, converted by the module for the history
 * panel. A null page that is not the last one is reported as a failure (-1) instead.
 */
public class ReportListCallback implements RoomAdminProxy.AdminListCallbackV2 {
    public final BaseSupervisionHistoryModule module;
    public final PlayerHost.ListCallback callback;

    public ReportListCallback(BaseSupervisionHistoryModule module, PlayerHost.ListCallback callback) {
        this.module = module;
        this.callback = callback;
    }

    @Override
    public void onAdminListV2(List<RoomAdminInfo> list, int total, boolean isEnd) {
        if (callback == null) {
            return;
        }
        if (list == null && !isEnd) {
            callback.onListFailed(false, -1, "");
            return;
        }
        callback.onListLoaded(module.convertToUserItems(list), total, isEnd);
    }

    @Override
    public void onError(boolean timeout, int code, String msg) {
        if (callback != null) {
            callback.onListFailed(timeout, code, msg);
        }
    }
}
