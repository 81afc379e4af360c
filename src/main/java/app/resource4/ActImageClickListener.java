/*
 * Handles a tap on the room's picture pendant. It first reports the raw click. If the current act
 * needs a logged-in user and the viewer is a guest, it asks the login service to prompt and stops.
 * Otherwise it opens the act's redirect link in a dialog and sends a "click" event tagged with the
 * act's pid and view id.
 */
package app.resource4;

import android.view.View;

import com.tencent.falco.base.libapi.login.NoLoginObserver;

import app.report.click.ClickReporter;
import app.live.api.report.EventBuilder;
import app.pendant.model.PendantBean;

/**
 * 直播间图片运营位点击事件
 */
public class ActImageClickListener implements View.OnClickListener {
    public final RoomImageActController controller;

    public ActImageClickListener(RoomImageActController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().onViewClicked(v);
        // picActionLimit == 1 marks an act whose action needs login. The act check comes first, so
        // a pendant that hide() has already cleared (act null) never reaches the login prompt.
        if (RoomImageActController.getAct(controller) != null && RoomImageActController.getAct(controller).picActionLimit == 1 && RoomImageActController.getPendant(controller).getHost().getLoginService().isGuest()) {
            // 如果没登录，弹出登录框
            RoomImageActController.getPendant(controller).getHost().getLoginService().notifyNoLogin(NoLoginObserver.NoLoginReason.GUEST);
            return;
        }

        PendantBean currentAct = RoomImageActController.getAct(controller);
        // After RoomImageActController.hide() the act is null, so a late tap only records the raw
        // click and opens nothing. The dialog still refuses links that are empty or lack "https".
        if (currentAct != null) {
            String jumpUrl = currentAct.picPendantRedirectUrl;
            controller.openUrlDialog(jumpUrl);

            EventBuilder builder = RoomImageActController.getPendant(controller).getHost().getPendantConfig().newEvent();
            builder.setTag("room_page");
            builder.setSubCategory("直播间");
            builder.setName("pendant");
            builder.setMessage("挂件");
            builder.setKey("click");
            builder.setValue("用户点击直播间内挂件");
            builder.addKeyValue("zt_str1", RoomImageActController.getAct(controller).pendantPid);
            builder.addKeyValue("zt_str2", RoomImageActController.getAct(controller).pendantViewId);
            builder.setSync(true);
            builder.send();
        }
    }
}
