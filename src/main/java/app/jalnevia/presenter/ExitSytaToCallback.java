/*
 * Reports the result of an exit request to the seat view through onNotify, with code 0 and an
 * empty message on success, and logs successful exits.
 */
package app.jalnevia.presenter;

import app.live.api.log.Logger2;
import sytato.bizinfo.ResultCallback;

public class ExitSytaToCallback implements ResultCallback {

    public final MiviRexLogic logic;

    public ExitSytaToCallback(MiviRexLogic logic) {
        this.logic = logic;
    }

    @Override
    public void onError(int errCode, String errInfo) {
        // 退出失败的提示
        if (MiviRexLogic.getSeatView(logic) != null) {
            // Errors reach only the view; neither path changes any logic state.
            MiviRexLogic.getSeatView(logic).onNotify(errCode, errInfo);
        }
    }

    @Override
    public void onSuccess() {
        if (MiviRexLogic.getSeatView(logic) != null) {
            MiviRexLogic.getSeatView(logic).onNotify(0, "");
        }
        Logger2.getInstance().logEvent("调用退出连麦接口回调", "AnchorMiviRexLogic", "");

    }
}
