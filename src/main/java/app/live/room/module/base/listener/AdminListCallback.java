package app.live.room.module.base.listener;

import com.tencent.ilive.commonpages.room.basemodule.BaseSupervisionHistoryModule;

import java.util.List;

import app.sytato.roomadmin.RoomAdminApi;
import app.sytato.roomadmin.model.RoomAdminInfo;
import live.player.api.PlayerHost;

/**
 * One page of the chat-banned users from the admin API, converted by the module for the history
 * panel. A null page that is not the last one is also reported as a failure (-1).
 */
public class AdminListCallback implements RoomAdminApi.AdminListCallback {
    public final BaseSupervisionHistoryModule module;
    public final PlayerHost.ListCallback callback;

    public AdminListCallback(BaseSupervisionHistoryModule module, PlayerHost.ListCallback callback) {
        this.module = module;
        this.callback = callback;
    }

    @Override
    public void onAdminList(List<RoomAdminInfo> list, int total, boolean isEnd) {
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
