package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.SupervisionHistoryModule;

import app.image2.ImageLoader;
import app.live.api.log.Logger3;
import app.live.api.report.ReportService;
import app.live.api.toast.ToastHelper;
import app.room.fragment.RoomComponentHolder;
import live.player.api.PlayerHost;
import app.sytato.roomadmin.RoomService;

/**
 * Bridges the player host to the supervision history module. Every service is fetched from the
 * component context at call time.
 */
public class SupervisionHistoryPresenterImpl implements PlayerHost {
    public final SupervisionHistoryModule module;

    public SupervisionHistoryPresenterImpl(SupervisionHistoryModule m) {
        this.module = m;
    }

    /**
     * Returns the report service.
     */
    @Override
    public ReportService getPlayerCore() {
        return this.module.getComponentContext().getService(ReportService.class);
    }

    /**
     * Calls unbanChat on the admin API for userId in the current room and anchor. The outcome
     * reaches actionCallback.
     */
    @Override
    public void unban(long userId, TimeCallback actionCallback) {
        RoomComponentHolder holder = this.module.getRoomComponentHolder();
        // With no holder the call returns early, and actionCallback is never invoked.
        if (holder == null) {
            return;
        }

        long anchorUid = holder.getLiveComponent().id;
        long roomId = holder.getRoomComponent().id;

        RoomService roomService = this.module.getComponentContext().getService(RoomService.class);
        roomService.getAdminApi().unbanChat(anchorUid, roomId, userId, new HistoryQueryCallbackImpl(this, actionCallback));
    }

    @Override
    public ImageLoader getImageLoader() {
        return this.module.getComponentContext().getService(ImageLoader.class);
    }

    @Override
    public Logger3 getLogger() {
        return this.module.getComponentContext().getService(Logger3.class);
    }

    @Override
    public ToastHelper getToast() {
        return this.module.getComponentContext().getService(ToastHelper.class);
    }

    @Override
    public String resolveUrl(String url, String section, int position) {
        return SupervisionHistoryModule.resolveUrl(this.module, url, section, position);
    }

    /**
     * Withdraws userId's kick-out through the admin proxy, in the current room and anchor. The
     * outcome reaches actionCallback via HistoryQueryCallbackAdapter.
     */
    @Override
    public void withdrawKickOut(long userId, TimeCallback actionCallback) {
        RoomComponentHolder holder = this.module.getRoomComponentHolder();
        if (holder == null) {
            return;
        }

        long anchorUid = holder.getLiveComponent().id;
        long roomId = holder.getRoomComponent().id;

        RoomService roomService = this.module.getComponentContext().getService(RoomService.class);
        roomService.getAdminProxy().cancelKickOut(anchorUid, roomId, userId, new HistoryQueryCallbackAdapter(this, actionCallback));
    }

    /**
     * Fetches banned users for offset and limit through the admin API. Without a holder,
     * listCallback is never called.
     */
    @Override
    public void fetchBanHistory(int offset, int limit, ListCallback listCallback) {
        RoomComponentHolder holder = this.module.getRoomComponentHolder();
        if (holder == null) {
            return;
        }

        long anchorUid = holder.getLiveComponent().id;
        long roomId = holder.getRoomComponent().id;

        RoomService roomService = this.module.getComponentContext().getService(RoomService.class);
        roomService.getAdminApi().fetchBannedUsers(anchorUid, roomId, offset, limit, new SupervisionHistoryListCallbackImpl(this, listCallback));
    }

    /**
     * Queries kicked-out users for offset and limit through the admin proxy. Without a holder,
     * listCallback is never called.
     */
    @Override
    public void fetchKickOutHistory(int offset, int limit, ListCallback listCallback) {
        RoomComponentHolder holder = this.module.getRoomComponentHolder();
        if (holder == null) {
            return;
        }

        long anchorUid = holder.getLiveComponent().id;
        long roomId = holder.getRoomComponent().id;

        RoomService roomService = this.module.getComponentContext().getService(RoomService.class);
        roomService.getAdminProxy().queryKickOutHistory(anchorUid, roomId, offset, limit, new SupervisionHistoryListCallback(this, listCallback));
    }
}
