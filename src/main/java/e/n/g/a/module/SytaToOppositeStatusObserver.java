/*
 * Shows the other side's pause status on a seat. Each event looks up the seat view tagged with the
 * event's uid in the module's list layout. It shows the pause mask only for PAUSE and hides it for
 * any other status.
 */
package e.n.g.a.module;

import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.events.SytaToOppositeStatusEvent;
import com.tencent.kaibo.openlive.livemodule.AnchorMiviRexModule;

import app.sytato.panel.SytaToSeatView;

public class SytaToOppositeStatusObserver implements Observer<SytaToOppositeStatusEvent> {
    public final AnchorMiviRexModule module;

    public SytaToOppositeStatusObserver(AnchorMiviRexModule module) {
        this.module = module;
    }

    @Override
    public void onChanged(SytaToOppositeStatusEvent sytaToOppositeStatusEvent) {
        SytaToSeatView seatView = (SytaToSeatView) AnchorMiviRexModule.getListLayout(module).findViewWithTag(sytaToOppositeStatusEvent.uid);
        // An event whose uid has no tagged view is ignored; the cast expects any view found with
        // that tag to be a SytaToSeatView.
        if (seatView != null) {
            if (sytaToOppositeStatusEvent.status == SytaToOppositeStatusEvent.OppositeStatus.PAUSE) {
                seatView.setPauseMaskVisible(true);
            } else {
                seatView.setPauseMaskVisible(false);
            }
        }
    }
}
