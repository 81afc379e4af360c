/*
 * Works like the ban picker, but against the admin proxy: the object is its own result callback
 * for kickOutUser, so onResultV2 or onError toasts the outcome. Only the user id is fixed at
 * construction. The live and room ids are read from the module's component holder at the moment a
 * reason is picked.
 */
package app.live.room.module.base.listener;

import com.tencent.ilive.commonpages.room.basemodule.BaseSupervisionMenuModule;

import app.gift.model.GiftItem;
import app.gift.model.GiftSelectionListener;
import app.live.api.report.EventBuilder;
import app.live.api.report.ReportService;
import app.room.fragment.RoomComponentHolder;
import app.sytato.roomadmin.RoomAdminProxy;

/**
 * The kick-out reason list of BaseSupervisionMenuModule for one user: a picked reason is reported
 * and removes the user from the room with it; the outcome is toasted.
 */
public class GiftPanelCallback implements GiftSelectionListener, RoomAdminProxy.ResultCallback {
    public final BaseSupervisionMenuModule module;
    public final long userId;

    public GiftPanelCallback(BaseSupervisionMenuModule module, long userId) {
        this.module = module;
        this.userId = userId;
    }

    @Override
    public void onGiftSelected(GiftItem giftItem) {
        // Reported first, so the click event is sent even if the kick-out then fails.
        report(giftItem.giftId);
        RoomComponentHolder holder = module.getRoomComponentHolder();
        module.supervisionService.getAdminProxy().kickOutUser(holder.getLiveComponent().id,
                holder.getRoomComponent().id, userId, giftItem.giftId, this);
    }

    @Override
    public void onDismiss() {
        report(0);
    }

    @Override
    public void onResultV2(long uid) {
        module.toast.showMessage("已移出直播间", 2);
    }

    @Override
    public void onError(boolean timeout, int code, String msg) {
        module.toast.showToast(msg + "（" + code + "）");
    }

    /**
     * Same event shape as the ban list, but named out_list; zt_str1 carries the picked giftId, or
     * 0 on dismissal.
     */
    private void report(int reasonId) {
        EventBuilder event = module.getServiceProvider().getService(ReportService.class).newEvent();
        event.setTag("room_page");
        event.setSubCategory("直播间");
        event.setName("out_list");
        event.setMessage("踢人列表");
        event.setKey("click");
        event.setValue("点击");
        event.addKeyValue("zt_str1", reasonId);
        event.send();
    }
}
