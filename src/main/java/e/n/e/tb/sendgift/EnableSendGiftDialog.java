/*
 * Shows a bottom-anchored dialog fragment with three buttons. The enable and disable buttons
 * report true or false through OnResultListener, while cancel only closes the dialog. The show and
 * dismiss overrides catch any exception from the base class and log it through the room's logger
 * when a room is set. Callers set the room and the result listener before showing, or failures go
 * unlogged and results go unheard.
 */
package e.n.e.tb.sendgift;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import sticker.listener.LoggerProvider;
import app.res3.PhotoStyles;
import app.brivedor.ui.ViewIds;
import app.report.bind.ViewBinder;
import app.common.DisplayUtils;

public class EnableSendGiftDialog extends DialogFragment {

    /**
     * Used only to reach a logger; while it is null, exceptions caught in show and dismiss vanish
     * without a trace.
     */
    public LoggerProvider room;
    public OnResultListener resultListener;

    /**
     * The click listeners in this package read the result listener through this static getter.
     */
    public static OnResultListener getResultListener(EnableSendGiftDialog dialog) {
        return dialog.resultListener;
    }

    public void setRoom(LoggerProvider room) {
        this.room = room;
    }

    @Override
    public void dismiss() {
        // Any exception from the base dismiss is caught here, so callers such as the click
        // listeners continue to their listener calls.
        try {
            super.dismiss();
        } catch (Exception e) {
            if (room != null) {
                room.getLogger().e("EnableSendGiftDialog", "dismiss e " + e);
            }
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            if (room != null) {
                room.getLogger().e("EnableSendGiftDialog", "dismissAllowingStateLoss e " + e);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because DialogFragment applies it when it builds the
        // dialog, which happens after this call.
        setStyle(DialogFragment.STYLE_NO_TITLE, PhotoStyles.EnableSendDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached to the container here, since the fragment attaches the returned
        // root itself.
        View root = inflater.inflate(com.tencent.videolivekaibo.R.layout.dialog_enable_send_gift, container, false);
        // Each button gets its own listener holding this dialog, which it dismisses and whose
        // result listener it reads.
        root.findViewById(ViewIds.tv_enable_send_gift).setOnClickListener(new EnableSendClickListener(this));
        root.findViewById(ViewIds.tv_disable_send_gift).setOnClickListener(new DisableSendClickListener(this));
        root.findViewById(ViewIds.tv_cancel).setOnClickListener(new CancelSendClickListener(this));
        ViewBinder.bind(this, root);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        // Without an activity or a dialog there is no window to adjust, so the layout stays at its
        // defaults.
        if (getActivity() == null || dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (null != window) {
            WindowManager.LayoutParams params = window.getAttributes();
            // A dim amount of zero leaves the screen behind the dialog undimmed.
            params.dimAmount = 0.0f;
            if (DisplayUtils.isPortrait(getActivity())) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                // In landscape the width is DisplayUtils.getScreenHeight of the activity rather
                // than the full window width.
                params.width = DisplayUtils.getScreenHeight(getActivity());
            }
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            // Changes to the params copy take effect only once written back with setAttributes.
            window.setAttributes(params);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            if (room != null) {
                room.getLogger().e("EnableSendGiftDialog", "show e " + e);
            }
        }
    }

    public interface OnResultListener {
        void onResult(boolean result);
    }

    public void setResultListener(OnResultListener listener) {
        this.resultListener = listener;
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // Stays 0 when the base show throws, so callers get 0 in place of the base class's return
        // value.
        int result = 0;
        try {
            result = super.show(transaction, tag);
        } catch (Exception e) {
            if (room != null) {
                room.getLogger().e("EnableSendGiftDialog", "show e " + e);
            }
        }
        return result;
    }
}
