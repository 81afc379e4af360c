/*
 * Click handler bound to one seat that reports the click, then hands the seat to its component.
 */
package app.seat.apply;

import android.view.View;

import com.tencent.ilive.chataudienceseatcomponent.BaseSeatComponentImpl;

import app.report.click.ClickReporter;
import app.live.ui.seat.SeatInfo;

public class SeatClickListener implements View.OnClickListener {
    public final BaseSeatComponentImpl impl;
    public final SeatInfo info;

    public SeatClickListener(BaseSeatComponentImpl myAdapterImpl, SeatInfo seatInfo) {
        impl = myAdapterImpl;
        info = seatInfo;
    }

    @Override
    public void onClick(View v) {
        // Reporting runs first, so the click is logged even if onSeatClick throws.
        ClickReporter.getInstance().onViewClicked(v);
        impl.onSeatClick(info);
    }
}
