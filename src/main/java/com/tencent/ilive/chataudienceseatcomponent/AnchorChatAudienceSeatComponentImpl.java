/*
 * Host-side seat clicks. A click on an occupied seat (uid above 0) opens a seat operation dialog,
 * and a click on an empty seat calls onStartLive on the listener if one is set.
 */
package com.tencent.ilive.chataudienceseatcomponent;

import androidx.fragment.app.FragmentActivity;

import app.live.ui.seat.SeatInfo;
import app.seat.apply.AnchorSeatOperateAdapter;
import app.seat.apply.SeatOperateDialog;

public class AnchorChatAudienceSeatComponentImpl extends BaseSeatComponentImpl {
    public SeatOperateDialog operateDialog;

    @Override
    public void onSeatClick(SeatInfo seatInfo) {
        if (seatInfo == null) {
            return;
        }

        if (seatInfo.uid > 0L) {
            showOperateDialog(seatInfo);
        } else if (this.seatCallback != null) {
            this.seatCallback.onStartLive();
        }

    }

    public final void dismissOperateDialog() {
        if (this.operateDialog != null) {
            // dismissAllowingStateLoss lets the dismissal go through even after the activity has
            // saved its state.
            this.operateDialog.dismissAllowingStateLoss();
            this.operateDialog = null;
        }

    }

    public final void showOperateDialog(SeatInfo seatInfo) {
        // Dismissing first means the field holds at most one operation dialog at a time.
        this.dismissOperateDialog();
        this.operateDialog = new SeatOperateDialog();
        this.operateDialog.setListener(new AnchorSeatOperateAdapter(this, seatInfo));
        this.operateDialog.show(((FragmentActivity)this.context).getSupportFragmentManager(), "seatOperateDialog");
    }
}
