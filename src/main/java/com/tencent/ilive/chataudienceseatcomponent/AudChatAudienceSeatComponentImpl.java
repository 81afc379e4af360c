/*
 * Audience-side seat click handling that can select another occupant, leave the user's own seat,
 * or open an apply dialog for an empty seat.
 */
package com.tencent.ilive.chataudienceseatcomponent;

import androidx.fragment.app.FragmentActivity;

import app.live.api.log.Logger2;
import app.live.ui.seat.SeatInfo;
import app.seat.apply.AudienceSeatOperateAdapter;
import app.seat.apply.SeatApplyDialog;

public class AudChatAudienceSeatComponentImpl extends BaseSeatComponentImpl {

    public AudChatAudienceSeatComponentImpl() {
    }

    @Override
    public void onSeatClick(SeatInfo seatInfo) {
        // Checks run in order and the first match wins. With own uid 7, a tap on seat 42 calls
        // onRoomSelected(42). When isReady() is true, a tap on seat 7 calls onCancel and a tap on
        // an empty seat only logs. When not ready, an empty seat opens the apply dialog.
        if (this.seatCallback != null && seatInfo != null) {
            if (!this.seatCallback.isCameraEnabled()) {
                Logger2.log("AudChatAudienceSeatComponentImpl", "current is guest, please login first");
            } else if (seatInfo.uid > 0L && seatInfo.uid != this.seatCallback.getUid()) {
                this.seatCallback.onRoomSelected(seatInfo.uid);
            } else if (this.seatCallback.isReady()) {
                if (seatInfo.uid == this.seatCallback.getUid()) {
                    this.seatCallback.onCancel();
                } else {
                    Logger2.log("AudChatAudienceSeatComponentImpl", "current is in seat");
                }
            } else if (seatInfo.uid <= 0L) {
                SeatApplyDialog seatApplyDialog = new SeatApplyDialog();
                seatApplyDialog.setListener(new AudienceSeatOperateAdapter(this, seatInfo));
                seatApplyDialog.show(((FragmentActivity)this.context).getSupportFragmentManager(), "seatApplyDialog");
            }

        }
    }
}
