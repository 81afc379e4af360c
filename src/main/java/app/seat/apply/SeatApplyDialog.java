/*
 * Shows a bottom dialog with an apply option and a cancel option for a seat. onCreateView inflates
 * the layout, and bindButtons labels the apply option from the listener's isApplied() and routes
 * both buttons to onClick. An apply click passes the listener's getSeatId() to submitSeat and then
 * dismisses; a cancel click only dismisses. setListener must be called before the view is created,
 * because the label is set only once.
 */
package app.seat.apply;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.DisplayUtils;
import app.report.click.ClickReporter;
import app.report.bind.ViewBinder;
import app.ids.dialog.BaseBottomDialog;

public class SeatApplyDialog extends BaseBottomDialog implements View.OnClickListener {

    /**
     * May be null. Every use checks for null: with no listener the apply option shows apply_seat,
     * and clicking it only dismisses.
     */
    public SeatApplyListener listener;

    public void setListener(SeatApplyListener listener){
        this.listener = listener;
    }

    public final void bindButtons(View view) {
        TextView tv_seat_apply = view.findViewById(ViewIdRes.tv_option_apply);
        // isApplied() is read only here, at view creation. A later change in state does not
        // relabel the button while the view exists.
        if(listener !=null && listener.isApplied()){//已经申请
            tv_seat_apply.setText(StringRes2.cancel_apply_seat);
        }else{
            tv_seat_apply.setText(StringRes2.apply_seat);
        }
        tv_seat_apply.setOnClickListener(this);
        View tv_seat_cancel = view.findViewById(ViewIdRes.tv_option_cancel);
        tv_seat_cancel.setOnClickListener(this);
    }

    @Override
    public int getDialogHeight() {
        // The height is 100 dp, converted to pixels for the current context by
        // DisplayUtils.dpToPx.
        return DisplayUtils.dpToPx(getContext(),100.0F);
    }

    @Override
    public void onClick(View v) {
        // Every click is reported before the button is identified, including clicks on cancel.
        ClickReporter.instance().report(v);
        if (v.getId() == ViewIdRes.tv_option_apply) {
            //报名上麦
            if(listener !=null){
                // getSeatId() returns an int, which is widened to long for submitSeat. This path
                // does not check isApplied(), so the same call is made whichever label the button
                // shows.
                listener.submitSeat(listener.getSeatId());
            }
            // Runs after submitSeat returns, and also when no listener is set.
            dismissAllowingStateLoss();
        } else if (v.getId() == ViewIdRes.tv_option_cancel) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(SeatLayoutIds.seat_apply_dialog, container, false);
        // The buttons are labelled and wired before ViewBinder.bind runs on the same root view.
        bindButtons(root);
        ViewBinder.bind(this, root);
        return root;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Supplied by the host. The dialog queries isApplied and getSeatId, and sends an apply click
     * to submitSeat.
     */
    public interface SeatApplyListener {
        boolean isApplied();
        int getSeatId();
        void submitSeat(long seatId);

    }
}
