/*
 * Adapts a paged admin-proxy list reply to a PlayerHost.ListCallback;
 * SupervisionHistoryPresenterImpl uses it for the kick-out history. Rows are converted by
 * SupervisionHistoryModule.toHistoryItems with the presenter's module, and total and finished pass
 * through unchanged. A null listener makes every reply a no-op.
 */
package app.room.adapter;

import app.sytato.roomadmin.model.RoomAdminInfo;
import app.sytato.roomadmin.RoomAdminProxy;
import com.tencent.ilive.pages.room.bizmodule.SupervisionHistoryModule;
import live.player.api.PlayerHost;

import java.util.List;

public class SupervisionHistoryListCallback implements RoomAdminProxy.AdminListCallbackV2 {
    public final SupervisionHistoryPresenterImpl presenter;
    public final PlayerHost.ListCallback callback;

    public SupervisionHistoryListCallback(SupervisionHistoryPresenterImpl p, PlayerHost.ListCallback cb) {
        this.presenter = p;
        this.callback = cb;
    }

    @Override
    public void onAdminListV2(List<RoomAdminInfo> list, int total, boolean finished) {
        // A null list that is not finished reports failure with -1 and an empty message. It then
        // returns without reaching onListLoaded.
        if (list == null && !finished) {
            if (this.callback != null) {
                this.callback.onListFailed(false, -1, "");
            }
            return;
        }

        // A null list with finished true still reaches this line, so toHistoryItems is called with
        // null.
        if (this.callback != null) {
            this.callback.onListLoaded(SupervisionHistoryModule.toHistoryItems(this.presenter.module, list), total, finished);
        }
    }

    @Override
    public void onError(boolean isTimeout, int code, String msg) {
        // isTimeout, code and msg are relayed exactly as received.
        if (this.callback != null) {
            this.callback.onListFailed(isTimeout, code, msg);
        }
    }
}
