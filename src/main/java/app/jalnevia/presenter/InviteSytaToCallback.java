/*
 * Handles the result of an invite request. On success it passes the returned room info to the seat
 * view with code 0, stores the room id as the logic's sytaToId and logs the outcome; on failure
 * the view gets null info along with the error.
 */
package app.jalnevia.presenter;

import java.util.Arrays;

import app.live.api.log.Logger2;
import sytato.bizinfo.SytaToCallback;
import sytato.bizinfo.SytaToRoomInfo;

public class InviteSytaToCallback implements SytaToCallback {

    public final MiviRexLogic logic;

    public InviteSytaToCallback(MiviRexLogic logic) {
        this.logic = logic;
    }

    @Override
    public void onSytaToInfo(SytaToRoomInfo roomInfo) {
        // The view is told first, then sytaToId takes the returned room id, overwriting any id
        // set by earlier signalling.
        if (MiviRexLogic.getSeatView(logic) != null) {
            MiviRexLogic.getSeatView(logic).onStickerEvent(roomInfo, 0, "");
        }
        logic.sytaToId = roomInfo.getRoomId();
        Logger2.getInstance().logEvent("邀请多人连麦接口回调", "AnchorMiviRexLogic",
                "成功列表：" + Arrays.toString(roomInfo.getUserIds()) + ", " +
                        "失败列表：" + roomInfo.getSeats());
    }

    @Override
    public void onError(int errCode, String errInfo) {
        // 邀请多人连麦失败的提示
        if (MiviRexLogic.getSeatView(logic) != null) {
            // The view receives null room info here, so its onStickerEvent must handle null when
            // the code is non-zero.
            MiviRexLogic.getSeatView(logic).onStickerEvent(null, errCode, errInfo);
        }
    }
}
