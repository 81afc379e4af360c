package app.seat.apply;

import com.tencent.ilive.chataudienceseatcomponent.BaseSeatComponentImpl;

public class SeatSizeUpdater implements Runnable {

    public final BaseSeatComponentImpl seatView;

    public SeatSizeUpdater(BaseSeatComponentImpl seatView) {
        this.seatView = seatView;
    }

    /**
     * Width and height are read when this runs, not when it is built, so they reflect the layout
     * at run time.
     */
    @Override
    public void run() {
        BaseSeatComponentImpl.a(seatView, BaseSeatComponentImpl.a(seatView).getWidth());
        BaseSeatComponentImpl.b(seatView, BaseSeatComponentImpl.a(seatView).getHeight());
    }
}
