/*
 * Adapts a paged admin-API list reply to a PlayerHost.ListCallback;
 * SupervisionHistoryPresenterImpl uses it for the ban history. Rows go through
 * SupervisionHistoryModule.toHistoryItems with the presenter's module, and total and finished are
 * passed on unchanged. With a null listener nothing is delivered.
 */
package app.room.adapter;

import app.sytato.roomadmin.RoomAdminApi;
import app.sytato.roomadmin.model.RoomAdminInfo;
import com.tencent.ilive.pages.room.bizmodule.SupervisionHistoryModule;
import live.player.api.PlayerHost;

import java.util.List;

public class SupervisionHistoryListCallbackImpl implements RoomAdminApi.AdminListCallback {
    public final SupervisionHistoryPresenterImpl presenter;
    public final PlayerHost.ListCallback callback;

    public SupervisionHistoryListCallbackImpl(SupervisionHistoryPresenterImpl p, PlayerHost.ListCallback cb) {
        this.presenter = p;
        this.callback = cb;
    }

    @Override
    public void onAdminList(List<RoomAdminInfo> list, int total, boolean finished) {
        // A null list that is not finished reports failure with -1 and an empty message. It does
        // not reach onListLoaded.
        if (list == null && !finished) {
            if (this.callback != null) {
                this.callback.onListFailed(false, -1, "");
            }
            return;
        }

        // For example, a null list with finished true skips the early return, so toHistoryItems
        // receives null.
        if (this.callback != null) {
            this.callback.onListLoaded(SupervisionHistoryModule.toHistoryItems(this.presenter.module, list), total, finished);
        }
    }

    @Override
    public void onError(boolean isTimeout, int code, String msg) {
        // Errors pass isTimeout, code and msg through, without the -1 substitution used above.
        if (this.callback != null) {
            this.callback.onListFailed(isTimeout, code, msg);
        }
    }
}
