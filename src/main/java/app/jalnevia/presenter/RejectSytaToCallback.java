/*
 * Result callback for the reject-invite request: outcomes go to the seat view's onEventFailed,
 * with code 0 and an empty message on success.
 */
package app.jalnevia.presenter;

import app.live.api.log.Logger2;
import sytato.bizinfo.ResultCallback;

public class RejectSytaToCallback implements ResultCallback {

    public final MiviRexLogic logic;
    public final long uid;
    public final String chatId;

    public RejectSytaToCallback(MiviRexLogic logic, long uid, String chatId) {
        this.logic = logic;
        this.uid = uid;
        this.chatId = chatId;
    }

    @Override
    public void onError(int errCode, String errInfo) {
        // 拒绝多人连麦邀请的提示
        if (MiviRexLogic.getSeatView(logic) != null) {
            MiviRexLogic.getSeatView(logic).onEventFailed(errCode, errInfo);
        }
    }

    @Override
    public void onSuccess() {
        if (MiviRexLogic.getSeatView(logic) != null) {
            MiviRexLogic.getSeatView(logic).onEventFailed(0, "");
        }
        // Success sets sytaToState inactive, the reverse of the accept callback, and only after
        // the view has been told.
        logic.sytaToState.setActive(false);

        Logger2.getInstance().logEvent("拒绝多人连麦邀请接口回调", "AnchorMiviRexLogic",
                "uid:" + uid + ",chatId:" + chatId);

    }
}
