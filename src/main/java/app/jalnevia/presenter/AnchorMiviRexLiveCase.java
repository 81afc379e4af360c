/*
 * Anchor-side controller that owns one MiviRexLogic built from the container and forwards each
 * view or room call to it. Room lifecycle events run the parent's handling first and then the
 * logic's: entering a room stops the logic, exiting destroys it, and release releases it.
 */
package app.jalnevia.presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.core.ServiceContainer;
import app.jalnevia.model.JalneViaController;
import app.jalnevia.model.JalneViaViewCallback;

/**
 * 主播端多人连麦的Controller，具体逻辑交给MultiSytaToLogic处理
 */
public class AnchorMiviRexLiveCase extends JalneViaController {

    public final MiviRexLogic logic;
    public AnchorMiviRexLiveCase(ServiceContainer container) {
        super(container);
        logic = new MiviRexLogic(container);
    }

    @Override
    public void setContext(Context context) {
        super.setContext(context);
        logic.setContext(context);
    }

    @Override
    public void stopJalneVia() {
        logic.onStop();
    }

    @Override
    public void cancelMute(long uid) {
        logic.cancelMute(uid);
    }

    @Override
    public void onEnterRoom() {
        super.onEnterRoom();
        // Entering a room makes the same onStop call that stopJalneVia makes, after the parent has
        // handled the entry.
        logic.onStop();
    }

    @Override
    public void onExitRoom() {
        super.onExitRoom();
        logic.onDestroy();
    }

    @Override
    public void muteAnchor(long uid) {
        logic.muteAnchor(uid);
    }

    @Override
    public void release() {
        super.release();
        logic.onRelease();
    }

    @Override
    public void rejectInvite(String chatId, long uid) {
        logic.rejectInvite(chatId,uid);
    }


    @Override
    public void inviteUsers(List<Long> uids) {
        logic.inviteLink(uids);
    }

    @Override
    public void kickUser(long uid) {
        // Kicking one user is sent as cancelInvite with a single-element list.
        List<Long> uids = new ArrayList<>();
        uids.add(uid);
        logic.cancelInvite(uids);
    }
    @Override
    public void acceptInvite(String chatId, long uid) {
        logic.acceptInvite(chatId, uid);
    }

    @Override
    public void setViewListener(JalneViaViewCallback viewCallback) {
        // The view callback is stored in the logic, not here; the presenter callbacks read it back
        // through MiviRexLogic.getSeatView.
        logic.setSeatView(viewCallback);
    }

}
