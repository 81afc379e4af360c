/*
 * Handles the result of a cancel-invite request by reporting it to the seat view through
 * onStatusChanged and, on success, logging the returned user ids and seats.
 */
package app.jalnevia.presenter;

import java.util.Arrays;

import app.live.api.log.Logger2;
import sytato.bizinfo.SytaToCallback;
import sytato.bizinfo.SytaToRoomInfo;

public class CancelInviteCallback implements SytaToCallback {
    public final MiviRexLogic logic;

    public CancelInviteCallback(MiviRexLogic logic) {
        this.logic = logic;
    }

    @Override
    public void onSytaToInfo(SytaToRoomInfo roomInfo) {
        // Success is sent as code 0 with an empty message. Unlike an invite, sytaToId is left
        // unchanged.
        if (MiviRexLogic.getSeatView(logic) != null) {
            MiviRexLogic.getSeatView(logic).onStatusChanged(0, "");
        }
        // This needs a non-null roomInfo, because getUserIds and getSeats are called on it.
        Logger2.getInstance().logEvent("取消邀请多人连麦接口回调","AnchorMiviRexLogic",
                "成功列表：" + Arrays.toString(roomInfo.getUserIds()) + ", " +
                        "失败列表：" + roomInfo.getSeats());
    }

    @Override
    public void onError(int errCode, String errInfo) {
        // 取消邀请多人连麦的提示
        if (MiviRexLogic.getSeatView(logic) != null) {
            // Failure passes the code and message through unchanged; nothing is logged and no
            // logic state is touched.
            MiviRexLogic.getSeatView(logic).onStatusChanged(errCode, errInfo);
        }
    }
}
