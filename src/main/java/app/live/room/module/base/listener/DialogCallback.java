/*
 * One object serves as both the reason picker's listener and the admin API callback. It passes
 * itself to banChat, so the ban's outcome comes back to onResult or onError here. The host, room
 * and user ids are fixed at construction.
 */
package app.live.room.module.base.listener;

import com.tencent.ilive.commonpages.room.basemodule.BaseSupervisionMenuModule;

import app.gift.model.GiftItem;
import app.gift.model.GiftSelectionListener;
import app.live.api.report.EventBuilder;
import app.live.api.report.ReportService;
import app.sytato.roomadmin.RoomAdminApi;

/**
 * The ban reason list of BaseSupervisionMenuModule for one user: a picked reason is reported and
 * bans the user's chat with it; the outcome is toasted. A dismissal reports 4.
 */
public class DialogCallback implements GiftSelectionListener, RoomAdminApi.UserIdCallback {
    public final BaseSupervisionMenuModule module;
    public final long hostUid;
    public final long roomId;
    public final long userId;

    public DialogCallback(BaseSupervisionMenuModule module, long hostUid, long roomId, long userId) {
        this.module = module;
        this.hostUid = hostUid;
        this.roomId = roomId;
        this.userId = userId;
    }

    @Override
    public void onGiftSelected(GiftItem giftItem) {
        // The picked item's giftId serves as the ban reason id. It is reported before the request
        // is made, so the event is sent whatever the ban's outcome.
        report(giftItem.giftId);
        module.supervisionService.getAdminApi().banChat(hostUid, roomId, userId, giftItem.giftId, this);
    }

    @Override
    public void onDismiss() {
        report(4);
    }

    @Override
    public void onResult(long uid) {
        module.toast.show("禁言成功", 2);
    }

    @Override
    public void onError(boolean timeout, int code, String msg) {
        module.toast.showText(msg + "（" + code + "）");
    }

    /**
     * Builds a click event whose room-page and ban-list fields are fixed; only zt_str1 varies,
     * carrying the reason id, or 4 on dismissal.
     */
    private void report(int reasonId) {
        EventBuilder event = module.getServiceProvider().getService(ReportService.class).newEvent();
        event.setTag("room_page");
        event.setSubCategory("直播间");
        event.setName("ban_list");
        event.setMessage("禁言列表");
        event.setKey("click");
        event.setValue("点击");
        event.addKeyValue("zt_str1", reasonId);
        event.send();
    }
}
