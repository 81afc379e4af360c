/*
 * Handles a pick from the anchor's supervision menu for the user carried by one
 * SupervisionMenuEvent. The picked item's giftId selects a module call. Every pick or dismissal
 * then sends one "manage_list" click report whose zt_str1 value identifies the choice. The module
 * and event are fixed at construction, so the listener acts only on that event's userId.
 */
package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.AnchorSupervisionMenuModule;
import com.tencent.ilive.pages.room.events.SupervisionMenuEvent;

import app.live.api.report.EventBuilder;
import app.live.api.report.ReportService;
import app.gift.model.GiftItem;
import app.gift.model.GiftSelectionListener;

public class AnchorSupervisionMenuListener implements GiftSelectionListener {
    public final AnchorSupervisionMenuModule module;
    public final SupervisionMenuEvent event;

    public AnchorSupervisionMenuListener(AnchorSupervisionMenuModule m, SupervisionMenuEvent e) {
        this.module = m;
        this.event = e;
    }

    @Override
    public void onGiftSelected(GiftItem item) {
        // value reported as zt_str1 for the chosen menu item
        int menuType = 3;
        // menuType starts at 3, which is also what giftId 2 and any unlisted id report; for
        // example, giftId 7 calls nothing and reports 3.
        switch (item.giftId) {
            case 1:
                // Mute (1) and unmute (2) go through the supervision menu with true and false;
                // appoint (4) and cancel (5) go through toggleAdmin the same way.
                this.module.showSupervisionMenu(this.event.userId, true);
                menuType = 2;
                break;
            case 2:
                this.module.showSupervisionMenu(this.event.userId, false);
                break;
            case 3:
                this.module.showSupervisionDialog(this.event.userId);
                menuType = 4;
                break;
            case 4:
                this.module.toggleAdmin(this.event.userId, true);
                menuType = 0;
                break;
            case 5:
                this.module.toggleAdmin(this.event.userId, false);
                menuType = 1;
                break;
        }

        // A fresh event is built from ReportService on each call, and only zt_str1 differs between
        // picks.
        EventBuilder reportEvent = this.module.getComponentContext().getService(ReportService.class).newEvent();
        reportEvent.setTag("room_page");
        reportEvent.setSubCategory("直播间");
        reportEvent.setName("manage_list");
        reportEvent.setMessage("管理列表");
        reportEvent.setKey("click");
        reportEvent.setValue("点击");
        reportEvent.addKeyValue("zt_str1", menuType);
        reportEvent.send();
    }

    @Override
    public void onDismiss() {
        EventBuilder reportEvent = this.module.getComponentContext().getService(ReportService.class).newEvent();
        reportEvent.setTag("room_page");
        reportEvent.setSubCategory("直播间");
        reportEvent.setName("manage_list");
        reportEvent.setMessage("管理列表");
        reportEvent.setKey("click");
        reportEvent.setValue("点击");
        // A dismissal reports 0, the same value that giftId 4 reports.
        reportEvent.addKeyValue("zt_str1", 0);
        reportEvent.send();
    }
}
