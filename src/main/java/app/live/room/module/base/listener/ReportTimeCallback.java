package app.live.room.module.base.listener;

import com.tencent.ilive.commonpages.room.basemodule.BaseSupervisionHistoryModule;

import app.sytato.roomadmin.RoomAdminProxy;
import live.player.api.PlayerHost;

/**
 * Relays the admin proxy's answer (a withdrawn kick-out) to the history panel's action callback; a
 * null callback drops it.
 */
public class ReportTimeCallback implements RoomAdminProxy.ResultCallback {
    public final BaseSupervisionHistoryModule module;
    public final PlayerHost.TimeCallback callback;

    public ReportTimeCallback(BaseSupervisionHistoryModule module, PlayerHost.TimeCallback callback) {
        this.module = module;
        this.callback = callback;
    }

    @Override
    public void onResultV2(long uid) {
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
