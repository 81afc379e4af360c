/*
 * Copies the measured size of a seat component's inflated view into that component's item width
 * and height.
 */
package app.seat.apply;

import com.tencent.ilive.chataudienceseatcomponent.BaseSeatComponentImpl;

public class SeatSizeUpdater implements Runnable {

    public final BaseSeatComponentImpl seatView;

    public SeatSizeUpdater(BaseSeatComponentImpl seatView) {
        this.seatView = seatView;
    }

    @Override
    public void run() {
        // Width and height are read when run, so both stay 0 if this runs before the view has been
        // laid out.
        BaseSeatComponentImpl.setItemWidth(seatView, BaseSeatComponentImpl.getInflatedView(seatView).getWidth());
        BaseSeatComponentImpl.setItemHeight(seatView, BaseSeatComponentImpl.getInflatedView(seatView).getHeight());
    }
}
