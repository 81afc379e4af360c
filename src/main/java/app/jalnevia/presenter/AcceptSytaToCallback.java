/*
 * Result callback for the accept-invite request. It reports the outcome to the logic's seat view,
 * if one is set, and on success marks the logic's sytaToState active and logs the uid and chatId.
 */
package app.jalnevia.presenter;

import app.live.api.log.Logger2;
import sytato.bizinfo.ResultCallback;

public class AcceptSytaToCallback implements ResultCallback {

    public final MiviRexLogic logic;

    public final long uid;
    public final String chatId;

    public AcceptSytaToCallback(MiviRexLogic logic, long uid, String chatId) {
        this.logic = logic;
        this.uid = uid;
        this.chatId = chatId;
    }

    @Override
    public void onError(int errCode, String errInfo) {
        // 接受多人连麦邀请的提示
        if (MiviRexLogic.getSeatView(logic) != null) {
            MiviRexLogic.getSeatView(logic).onWarning(errCode, errInfo);
        }
    }

    @Override
    public void onSuccess() {
        if (MiviRexLogic.getSeatView(logic) != null) {
            // Success reuses onWarning with code 0 and an empty message, so the view tells success
            // from failure by the code.
            MiviRexLogic.getSeatView(logic).onWarning(0, "");
        }
        // This runs only after the view has been told, and setActive(true) here pairs with
        // setActive(false) in the reject callback.
        logic.sytaToState.setActive(true);
        Logger2.getInstance().logEvent("接受多人连麦邀请接口回调", "AnchorMiviRexLogic",
                "uid:" + uid + ",chatId:" + chatId);
    }
}
