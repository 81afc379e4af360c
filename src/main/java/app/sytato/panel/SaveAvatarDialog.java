/*
 * Dialog fragment with a save-to-gallery action and a cancel action, shown as a full-width sheet
 * at the bottom of the screen without dimming. The host supplies a click listener that handles
 * save; cancel only dismisses. Both actions report the click first.
 */
package app.sytato.panel;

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

import app.common.DisplayUtils;
import app.report.click.ClickReporter;
import app.report.bind.ViewBinder;
import app.res4.DrawableRes2;
import app.res4.LayoutRes2;
import app.res4.ViewIds;

public class SaveAvatarDialog extends DialogFragment {
    public View.OnClickListener saveListener;

    /**
     * The listener is read at click time, so it may be set before or after the view exists.
     * Without one, tapping save does nothing beyond reporting.
     */
    public void setSaveListener(View.OnClickListener saveListener) {
        this.saveListener = saveListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is created, to take effect.
        setStyle(STYLE_NO_TITLE, DrawableRes2.SaveAvatarDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes2.dialog_save_avatar, container, false);
        view.findViewById(ViewIds.save_avatar_to_gallery_tv).setOnClickListener(v -> {
            ClickReporter.getInstance().report(v);
            if (saveListener != null) {
                saveListener.onClick(v);
            }
        });

        view.findViewById(ViewIds.save_avatar_cancel_tv).setOnClickListener(v -> {
            ClickReporter.getInstance().report(v);
            // dismissAllowingStateLoss does not throw when the host has already saved its state.
            dismissAllowingStateLoss();
        });

        ViewBinder.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Nothing is adjusted while the fragment is detached or has no dialog.
        if (getActivity() == null || dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Content behind the dialog is not dimmed.
            layoutParams.dimAmount = 0f;
            // Tablets use MATCH_PARENT; other devices get the screen width in pixels.
            if (DisplayUtils.isPad(getActivity())) {
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            } else {
                layoutParams.width = DisplayUtils.getScreenWidth(getActivity());
            }
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Bottom gravity with wrap-content height places the sheet on the bottom edge.
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        }
    }
}
