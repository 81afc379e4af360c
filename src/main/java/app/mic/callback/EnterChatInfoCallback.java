/*
 * Handles the result of the seat-entry parameter request that enterAvChat starts, and clears the
 * entering flag first in both outcomes so a new request can be made. On success it enters the AV
 * room as role 0 with the returned signature and stream id, or switches to role 0 if already
 * entered, then shows the entered tip and starts the heartbeat. On error it reports the failure
 * and re-enables audio capture.
 */
package app.mic.callback;

import app.live.api.log.Logger2;
import app.chatroom2.SeatChangeCallback;
import app.chatroom2.SeatChangeEvent;

/**
 * 获取观众上麦进房参数的回调
 */
public class EnterChatInfoCallback implements SeatChangeCallback {

    public final AudienceChatRoomLogic logic;
    public final boolean mute;

    public EnterChatInfoCallback(AudienceChatRoomLogic logic, boolean mute) {
        this.logic = logic;
        this.mute = mute;
    }

    @Override
    public void onSeatChanged(SeatChangeEvent event) {
        Logger2.getInstance().info("获取观众音视频上麦参数成功", "AudienceChatRoomLogic", "requestEnterChatInfo success");
        AudienceChatRoomLogic.setEnteringAv(logic, false);
        if (logic.avEntered) {
            AudienceChatRoomLogic.doSwitchRole(logic, 0, event.streamId, mute);
        } else {
            AudienceChatRoomLogic.doEnterAvRoom(logic, event.trtcSig, event.streamId, mute, 0);
        }
        logic.toastHelper.showToast(ResourceIds.tip_enter_chat);

        logic.startHeartbeat();
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        Logger2.getInstance().error("观众上麦获取进房参数失败", "AudienceChatRoomLogic", "code: " + errorCode + ", errorMsg: " + errorMsg);
        AudienceChatRoomLogic.setEnteringAv(logic, false);
        logic.reportError("获取上麦参数失败", errorCode, errorMsg);
        AudienceChatRoomLogic.doEnableAudioCapture(logic);
    }
}
