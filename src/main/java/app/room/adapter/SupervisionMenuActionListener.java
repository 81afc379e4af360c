/*
 * Handles a pick from the supervision menu for the user in one fixed SupervisionMenuEvent. The
 * giftId chooses a static SupervisionMenuModule call, and then one "manage_list" click report is
 * sent with zt_str1 naming the choice. A dismissal sends the same report with 5.
 */
package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.SupervisionMenuModule;
import com.tencent.ilive.pages.room.events.SupervisionMenuEvent;

import app.live.api.report.EventBuilder;
import app.live.api.report.ReportService;
import app.gift.model.GiftItem;
import app.gift.model.GiftSelectionListener;

public class SupervisionMenuActionListener implements GiftSelectionListener {
    public final SupervisionMenuModule module;
    public final SupervisionMenuEvent event;

    public SupervisionMenuActionListener(SupervisionMenuModule m, SupervisionMenuEvent e) {
        this.module = m;
        this.event = e;
    }

    @Override
    public void onGiftSelected(GiftItem item) {
        // value reported as zt_str1 for the chosen menu item
        int menuType = 3;
        // giftId 1 sets the supervisor to true and reports 2, while 2 sets it to false and keeps
        // 3. giftId 3 opens the dialog and reports 4, and 4 and 5 open the menu with true or false
        // and report 0 or 1. Any other id calls nothing and reports 3.
        switch (item.giftId) {
            case 1:
                SupervisionMenuModule.setSupervisor(this.module, this.event.userId, true);
                menuType = 2;
                break;
            case 2:
                SupervisionMenuModule.setSupervisor(this.module, this.event.userId, false);
                break;
            case 3:
                SupervisionMenuModule.showSupervisionDialog(this.module, this.event.userId);
                menuType = 4;
                break;
            case 4:
                SupervisionMenuModule.showSupervisionMenu(this.module, this.event.userId, true);
                menuType = 0;
                break;
            case 5:
                SupervisionMenuModule.showSupervisionMenu(this.module, this.event.userId, false);
                menuType = 1;
                break;
        }

        // Each call builds a fresh event from ReportService, and every field except zt_str1
        // matches onDismiss.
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
        // 5 is not among the values a pick can report, which run from 0 to 4.
        reportEvent.addKeyValue("zt_str1", 5);
        reportEvent.send();
    }
}
