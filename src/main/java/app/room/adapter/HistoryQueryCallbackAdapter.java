package app.room.adapter;

import live.player.api.PlayerHost;
import app.sytato.roomadmin.RoomAdminProxy;

/**
 * Relays the admin proxy's result or error to a player action callback. With a null callback, both
 * are dropped.
 */
public class HistoryQueryCallbackAdapter implements RoomAdminProxy.ResultCallback {
    public final SupervisionHistoryPresenterImpl presenter;
    public final PlayerHost.TimeCallback callback;

    public HistoryQueryCallbackAdapter(SupervisionHistoryPresenterImpl p, PlayerHost.TimeCallback cb) {
        this.presenter = p;
        this.callback = cb;
    }

    @Override
    public void onResultV2(long result) {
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
