package e.n.g.a.module;

import com.tencent.ilive.pages.room.events.ClickUserHeadEvent;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardClickFrom;
import com.tencent.kaibo.openlive.livemodule.AnchorMiviRexModule;

import sytato.bizinfo.AnchorBizInfo;
import app.sytato.panel.SytaToSeatView;
import app.live.ui.minicard.model.data.MiniCardUserInfo;

/**
 * Routes seat-view actions to the module's seat manager and event bus.
 */
public class AnchorSytaToCallback implements SytaToSeatView.OnCancelInviteClickListener {
    public final AnchorMiviRexModule module;

    public AnchorSytaToCallback(AnchorMiviRexModule module) {
        this.module = module;
    }

    /**
     * Pauses or resumes the seat for the given anchor id.
     */
    @Override
    public void onStatusChanged(boolean isPause, long anchorId) {
        if (isPause) {
            AnchorMiviRexModule.getSeatManager(module).pauseSeat(anchorId);
        } else {
            AnchorMiviRexModule.getSeatManager(module).resumeSeat(anchorId);
        }
    }

    @Override
    public void onCountDownTick(long number) {
        AnchorMiviRexModule.getSeatManager(module).onCountDownTick(number);
    }

    /**
     * Builds a mini card from the invite's uid and business uid, plus the current room's anchor
     * id. It then posts it as a head click from ANCHOR.
     */
    @Override
    public void onInviteUpdated(AnchorBizInfo anchorBizInfo) {
        MiniCardUserInfo userInfo = new MiniCardUserInfo();
        userInfo.uid = anchorBizInfo.uid;
        userInfo.businessUid = anchorBizInfo.businessUid;
        userInfo.anchorId = module.getLiveContext().getRoomInfo().roomInfo.anchorId;
        module.getEventBus().post(new ClickUserHeadEvent(userInfo, MiniCardClickFrom.ANCHOR));
    }
}
