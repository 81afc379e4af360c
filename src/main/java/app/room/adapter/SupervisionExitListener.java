/*
 * Result callback for the kick-out request sent by a supervision kick listener; it reaches the
 * menu host through that listener's module.
 */
package app.room.adapter;

import app.sytato.roomadmin.RoomAdminProxy;
import com.tencent.ilive.pages.room.bizmodule.SupervisionMenuModule;

public class SupervisionExitListener implements RoomAdminProxy.ResultCallback {

    public final SupervisionKickListener kickListener;

    public SupervisionExitListener(SupervisionKickListener supervisionKickListener) {
        this.kickListener = supervisionKickListener;
    }

    @Override
    public void onResultV2(long uid) {
        // The returned uid is ignored.
        SupervisionMenuModule.getMenuHost(this.kickListener.supervisionMenuModule).showMessage("已移出直播间", 2);
    }

    @Override
    public void onError(boolean failed, int code, String message) {
        // Uses the same toast format as the admin listener: the message, then the code in
        // full-width parentheses.
        SupervisionMenuModule.getMenuHost(this.kickListener.supervisionMenuModule).showToast(message + "（" + code + "）");
    }
}
