/*
 * Handles the result of entering the room as anchor. On failure it logs, shows a toast that joins
 * the message with the code, and sends an enterRoomFailed stat carrying the code. On success it
 * stores the room's live info in the component holder, enables the player, posts a successful
 * EnterRoomEvent, records the enter time and sends two reports.
 */
package app.room.adapter;

import android.text.TextUtils;

import app.live.api.report.EventBuilder;
import app.live.api.report.ReportService;
import app.live.api.report.StatBuilder;
import app.live.room.api.RoomCallback;

import com.tencent.ilive.pages.room.bizmodule.AnchorRoomCtrlModule;
import com.tencent.ilive.pages.room.events.EnterRoomEvent;

public class EnterRoomCallback implements RoomCallback {
    public final AnchorRoomCtrlModule ctrlModule;

    public EnterRoomCallback(AnchorRoomCtrlModule ctrlModule) {
        this.ctrlModule = ctrlModule;
    }

    @Override
    public void onFail(int failCode, String errMsg) {
        ctrlModule.getLog().e("RoomCtrlModule", "enterRoom--onFail--failCode=" + failCode
                + ";errMsg=" + errMsg);
        String realErrMsg;
        // With code 3, an empty message gives the default failure text followed by （3）, and the
        // message "timeout" gives "timeout（3）".
        if (TextUtils.isEmpty(errMsg)) {
            realErrMsg = "进房失败（" + failCode + "）";
        } else {
            realErrMsg = errMsg + "（" + failCode + "）";
        }
        ctrlModule.showToast(realErrMsg);

        StatBuilder eventBuilder = AnchorRoomCtrlModule.getServiceContainer(ctrlModule).getService(ReportService.class).newEventBuilder();
        eventBuilder.setKey("enterRoomFailed");
        // The failure code is carried in the stat's zt_int1 field.
        eventBuilder.addKeyValue("zt_int1", failCode);
        eventBuilder.send();
    }

    @Override
    public void onSuccess() {
        // The live info is stored first because the log line below reads the room id through the
        // holder.
        ctrlModule.getRoomComponentHolder().roomComponents = AnchorRoomCtrlModule.getRoomInfo(ctrlModule).getLiveInfo();
        ctrlModule.getLog().i("RoomCtrlModule", "onEnterRoom--roomid=" + ctrlModule.getRoomComponentHolder().getRoomComponent().roomId);

        // The player is enabled before EnterRoomEvent is posted and before the enter time is recorded.
        AnchorRoomCtrlModule.getPlayerController(ctrlModule).setEnabled(true);

        // 进房间成功
        ctrlModule.getEventBus().post(new EnterRoomEvent(true));

        //设置进房时间
        AnchorRoomCtrlModule.setEnterTimeMillis(ctrlModule, System.currentTimeMillis());

        //打点
        EventBuilder eventBuilder = AnchorRoomCtrlModule.getReportService(ctrlModule).newEvent();
        eventBuilder.setTag("room_page");
        eventBuilder.setSubCategory("直播间");
        eventBuilder.setName("room");
        eventBuilder.setMessage("直播间");
        eventBuilder.setKey("open");
        eventBuilder.setValue("主播成功开播");
        // This event is sent synchronously; the stat that follows does not set sync.
        eventBuilder.setSync(true);
        eventBuilder.send();

        // A separate stat keyed enterRoomSuc is the success counterpart of the enterRoomFailed
        // stat sent in onFail.
        StatBuilder builder = AnchorRoomCtrlModule.getReportService(ctrlModule).newEventBuilder();
        builder.setKey("enterRoomSuc");
        builder.send();
    }
}
