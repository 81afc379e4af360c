package app.room.adapter;

import live.player.api.PlayerHost;
import app.sytato.roomadmin.RoomAdminApi;

/**
 * Relays the admin API's result or error to a player action callback. A null callback makes both of
 * them no-ops.
 */
public class HistoryQueryCallbackImpl implements RoomAdminApi.UserIdCallback {
    public final SupervisionHistoryPresenterImpl presenter;
    public final PlayerHost.TimeCallback callback;

    public HistoryQueryCallbackImpl(SupervisionHistoryPresenterImpl p, PlayerHost.TimeCallback cb) {
        this.presenter = p;
        this.callback = cb;
    }

    @Override
    public void onResult(long result) {
        if (this.callback != null) {
            this.callback.onActionDone(result);
        }
    }

    @Override
    public void onError(boolean isTimeout, int code, String msg) {
        if (this.callback != null) {
            this.callback.onActionFailed(isTimeout, code, msg);
        }
    }
}
