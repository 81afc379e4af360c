package app.live.room.module.base.listener;

import com.tencent.ilive.commonpages.room.basemodule.BaseSupervisionHistoryModule;

import app.sytato.roomadmin.RoomAdminApi;
import live.player.api.PlayerHost;

/**
 * Relays the admin API's answer (a lifted chat ban) to the history panel's action callback; a null
 * callback drops it.
 */
public class AdminTimeCallback implements RoomAdminApi.UserIdCallback {
    public final BaseSupervisionHistoryModule module;
    public final PlayerHost.TimeCallback callback;

    public AdminTimeCallback(BaseSupervisionHistoryModule module, PlayerHost.TimeCallback callback) {
        this.module = module;
        this.callback = callback;
    }

    @Override
    public void onResult(long uid) {
        if (callback != null) {
            callback.onActionDone(uid);
        }
    }

    @Override
    public void onError(boolean timeout, int code, String msg) {
        if (callback != null) {
            callback.onActionFailed(timeout, code, msg);
        }
    }
}
