package app.seat.apply;

import com.tencent.ilive.chataudienceseatcomponent.AudChatAudienceSeatComponentImpl;

import app.live.ui.seat.SeatInfo;

/**
 * 观众端连麦操作
 */
public class AudienceSeatOperateAdapter implements SeatApplyDialog.SeatApplyListener {

    public final AudChatAudienceSeatComponentImpl impl;
    public final SeatInfo info;

    public AudienceSeatOperateAdapter(AudChatAudienceSeatComponentImpl impl, SeatInfo info) {
        this.impl = impl;
        this.info = info;
    }

    @Override
    public void submitSeat(long seatId) {
        // The seatId argument is not used. The seat bound at construction is the one applied for,
        // through the listener's onStateChanged(seat id).
        impl.seatCallback.onStateChanged(info.seatId);
    }

    @Override
    public int getSeatId() {
        return info.seatId;
    }

    @Override
    public boolean isApplied() {
        // Applied state comes from isMicEnabled, not from the seat record.
        return impl.seatCallback.isMicEnabled();
    }
}
