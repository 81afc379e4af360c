/*
 * Handles the kick picker for one target user. Selecting an item reports a click event with the
 * item's id, then asks the admin proxy to kick the user. Dismissing reports the same event with 0
 * and sends no kick request. Results come back through a SupervisionExitListener.
 */
package app.room.adapter;

import app.gift.model.GiftItem;
import app.gift.model.GiftSelectionListener;
import app.live.api.report.EventBuilder;
import app.live.api.report.ReportService;
import app.room.fragment.RoomComponentHolder;
import com.tencent.ilive.pages.room.bizmodule.SupervisionMenuModule;

public class SupervisionKickListener implements GiftSelectionListener {

    public final SupervisionMenuModule supervisionMenuModule;
    public final long targetUid;

    public SupervisionKickListener(SupervisionMenuModule supervisionMenuModule, long targetUid) {
        this.supervisionMenuModule = supervisionMenuModule;
        this.targetUid = targetUid;
    }

    @Override
    public void onGiftSelected(GiftItem giftItem) {
        // The report event fields are identical in both handlers; only the zt_str1 value differs.
        EventBuilder newEvent = this.supervisionMenuModule.getServiceProvider().getService(ReportService.class).newEvent();
        newEvent.setTag("room_page");
        newEvent.setSubCategory("直播间");
        newEvent.setName("out_list");
        newEvent.setMessage("踢人列表");
        newEvent.setKey("click");
        newEvent.setValue("点击");
        newEvent.addKeyValue("zt_str1", giftItem.giftId);
        newEvent.send();
        RoomComponentHolder roomComponentHolder = this.supervisionMenuModule.getRoomComponentHolder();
        // Room id comes from the enter-room info and anchor uid from the current room component.
        // Both are read without null checks, so the holder and its room component must exist by
        // this point.
        long roomId = roomComponentHolder.roomComponents.enterRoomInfo.roomId;
        long anchorUid = roomComponentHolder.getRoomComponent().anchorUid;

        // The selected item's id is passed after the target uid.
        SupervisionMenuModule.getAdminService(this.supervisionMenuModule).getAdminProxy().kickOutUser(anchorUid, roomId, targetUid, giftItem.giftId, new SupervisionExitListener(this));
    }

    @Override
    public void onDismiss() {
        EventBuilder newEvent = this.supervisionMenuModule.getServiceProvider().getService(ReportService.class).newEvent();
        newEvent.setTag("room_page");
        newEvent.setSubCategory("直播间");
        newEvent.setName("out_list");
        newEvent.setMessage("踢人列表");
        newEvent.setKey("click");
        newEvent.setValue("点击");
        // 0 marks a dismissal without a selection.
        newEvent.addKeyValue("zt_str1", 0);
        newEvent.send();
    }

}
