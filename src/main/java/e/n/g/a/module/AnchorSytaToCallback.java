/*
 * Turns seat-panel events of the anchor SytaTo list into module actions. A pause change mutes or
 * unmutes through the JalneVia controller, and a countdown tick calls kickUser with the given
 * number. An invite update posts a ClickUserHeadEvent on the module's event bus, marked as from
 * the anchor.
 */
package e.n.g.a.module;

import com.tencent.ilive.pages.room.events.ClickUserHeadEvent;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardClickFrom;
import com.tencent.kaibo.openlive.livemodule.AnchorMiviRexModule;

import sytato.bizinfo.AnchorBizInfo;
import app.sytato.panel.SytaToSeatView;
import app.ixrevio.state.RecordInfo;

public class AnchorSytaToCallback implements SytaToSeatView.OnCancelInviteClickListener {
    public final AnchorMiviRexModule module;

    public AnchorSytaToCallback(AnchorMiviRexModule module) {
        this.module = module;
    }

    /**
     * Mutes (isPause) or unmutes the seated anchor with the given uid.
     */
    @Override
    public void onStatusChanged(boolean isPause, long anchorId) {
        if (isPause) {
            AnchorMiviRexModule.getJalneViaController(module).muteAnchor(anchorId);
        } else {
            AnchorMiviRexModule.getJalneViaController(module).cancelMute(anchorId);
        }
    }

    @Override
    public void onCountDownTick(long number) {
        AnchorMiviRexModule.getJalneViaController(module).kickUser(number);
    }

    @Override
    public void onInviteUpdated(AnchorBizInfo anchorBizInfo) {
        RecordInfo userInfo = new RecordInfo();
        // RecordInfo fields carry the ids: startTime takes the uid, title the business uid, and
        // duration the current room's anchor id.
        userInfo.startTime = anchorBizInfo.uid;
        userInfo.title = anchorBizInfo.businessUid;
        userInfo.duration = (int) module.getRoomComponentHolder().roomComponents.roomInfo.anchorId;
        module.getEventBus().post(new ClickUserHeadEvent(userInfo, MiniCardClickFrom.ANCHOR));
    }
}
