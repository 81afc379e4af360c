/*
 * Reports ban-list events for the supervision menu and, on a selection, also issues the ban
 * request. onGiftSelected and onDismiss build events with identical tag, category, name, message,
 * key and value fields, so in the report the two differ only by zt_str1.
 */
package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.SupervisionMenuModule;

import app.gift.model.GiftItem;
import app.gift.model.GiftSelectionListener;
import app.live.api.report.EventBuilder;
import app.live.api.report.ReportService;

/**
 * Handles a choice from the ban list. It reports the click, then sends the chosen giftId in
 * banChat for adminId in this room.
 */
public class BanListAction implements GiftSelectionListener {
    public final SupervisionMenuModule module;
    /**
     * ownerId, roomId and adminId go to banChat unchanged and in that order for every selection.
     */
    public final long ownerId;
    public final long roomId;
    public final long adminId;

    public BanListAction(SupervisionMenuModule module, long ownerId, long roomId, long adminId) {
        this.module = module;
        this.ownerId = ownerId;
        this.roomId = roomId;
        this.adminId = adminId;
    }

    @Override
    public void onGiftSelected(GiftItem giftButton) {
        EventBuilder builder = module.getService().get(ReportService.class).newEvent();
        builder.setTag("room_page");
        builder.setSubCategory("直播间");
        builder.setName("ban_list");
        builder.setMessage("禁言列表");
        builder.setKey("click");
        builder.setValue("点击");
        // zt_str1 holds the chosen entry's giftId, and that same giftId is then passed to banChat.
        builder.addKeyValue("zt_str1", giftButton.giftId);
        builder.send();

        // Success and error toasts come from BanListCallback.
        SupervisionMenuModule.getAdminApiHost(module).getAdminApi().banChat(ownerId, roomId, adminId, giftButton.giftId, new BanListCallback(this));
    }

    @Override
    public void onDismiss() {
        EventBuilder builder = module.getService().get(ReportService.class).newEvent();
        builder.setTag("room_page");
        builder.setSubCategory("直播间");
        builder.setName("ban_list");
        builder.setMessage("禁言列表");
        builder.setKey("click");
        builder.setValue("点击");
        // A dismissal fills zt_str1 with the constant 4 instead of a giftId and sends no ban
        // request.
        builder.addKeyValue("zt_str1", 4);
        builder.send();
    }
}
