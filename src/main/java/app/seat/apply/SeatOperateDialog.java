/*
 * Small dialog for acting on one occupied seat: mute or unmute, disconnect, or show the user's
 * info. The listener must be set before onCreate, because muted is read from it there and
 * bindViews uses that value to label the mute button. Each button calls the listener, when one is
 * set, and then closes the dialog.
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
import app.live.widget.dialog.BaseDialog;

/**
 * 连麦位置操作窗口
 */

public class SeatOperateDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Supplies the seat's user name and mute state and receives the chosen action.
     */
    public interface OperateListener {
        void onShowInfo();

        void onMute(boolean muted);

        boolean isMuted();

        void disconnect();

        String getUserName();
    }

    public OperateListener listener;

    /**
     * Snapshot taken in onCreate; it is not refreshed while the dialog is open.
     */
    public boolean muted;

    public void setListener(OperateListener listener) {
        this.listener = listener;
    }

    @Override
    public int getDialogWidth() {
        // Fixed 210dp width, converted to pixels for the current screen density.
        return DisplayUtils.dpToPx(getContext(), 210.0F);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null listener counts as not muted.
        muted = listener != null && listener.isMuted();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(SeatLayoutIds.seat_operate_dialog, container, false);
        bindViews(root);
        ViewBinder.bind(this, root);
        return root;
    }

    /**
     * Must run after onCreate so that muted is set; with muted true the button reads cancel_mute,
     * otherwise mute.
     */
    public final void bindViews(View root) {
        TextView mute = root.findViewById(ViewIdRes.tv_option_mute);
        mute.setOnClickListener(this);
        if (muted) {
            mute.setText(getString(StringRes2.cancel_mute));
        } else {
            mute.setText(getString(StringRes2.mute));
        }
        TextView tvtitle = root.findViewById(ViewIdRes.tv_option_title);
        if (listener != null) {
            // The title is a format string with the user name as its single argument; without a
            // listener it keeps the layout's text.
            tvtitle.setText(getResources().getString(StringRes2.operate_seat_title, listener.getUserName()));
        }
        root.findViewById(ViewIdRes.tv_dialog_disconnect).setOnClickListener(this);
        root.findViewById(ViewIdRes.tv_option_show_info).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().onViewClicked(v);
        // Sends the opposite of the snapshot: if muted was true, onMute(false) is called.
        if (v.getId() == ViewIdRes.tv_option_mute) {
            if (listener != null)
                listener.onMute(!muted);
            // Dismisses allowing state loss, so closing after the host's state is saved does not
            // throw.
            dismissAllowingStateLoss();
        } else if (v.getId() == ViewIdRes.tv_dialog_disconnect) {
            if (listener != null)
                listener.disconnect();
            dismissAllowingStateLoss();
        } else if (v.getId() == ViewIdRes.tv_option_show_info) {
            if (listener != null)
                listener.onShowInfo();
            dismissAllowingStateLoss();
        }
    }
}
