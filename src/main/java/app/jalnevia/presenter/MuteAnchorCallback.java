/*
 * After a mute request succeeds, mutes the anchor's stream in the sub-room recorded for that uid
 * and then reports to the seat view; failures reach only the view.
 */
package app.jalnevia.presenter;

import com.tencent.minisdk.mutillinkmic.SubRoomEnterStateInfo;

import app.live.api.log.Logger2;
import sytato.bizinfo.ResultCallback;

public class MuteAnchorCallback implements ResultCallback {

    public final long uid;
    public final MiviRexLogic logic;

    public MuteAnchorCallback(MiviRexLogic logic, long uid) {
        this.uid = uid;
        this.logic = logic;
    }

    @Override
    public void onError(int errCode, String errInfo) {
        // 静音主播的提示
        if (MiviRexLogic.getSeatView(logic) != null) {
            MiviRexLogic.getSeatView(logic).onJalneViaError(uid, errCode, errInfo);
        }
    }

    @Override
    public void onSuccess() {
        // Sub-room states are keyed by the uid as a decimal string; if there is no entry, the
        // stream call is skipped but the view is still told of success.
        SubRoomEnterStateInfo subRoomEnterStateInfo = MiviRexLogic.getSubRoomStates(logic).get(String.valueOf(uid));
        if (subRoomEnterStateInfo != null) {
            logic.subRoomCtrl.setStreamMute(subRoomEnterStateInfo.roomId, uid, true);
        }
        if (MiviRexLogic.getSeatView(logic) != null) {
            MiviRexLogic.getSeatView(logic).onJalneViaError(uid, 0,  "");
        }
        Logger2.getInstance().logEvent("静音主播接口回调", "AnchorMiviRexLogic", "uid:" + uid);
    }
}
