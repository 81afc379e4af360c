/*
 * Shows an already built view in a fullscreen dialog made by FullscreenDialogFactory and tells an
 * optional dismiss listener when the dialog goes away.
 */
package e.n.e.Y.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import room.admin.ui.contract.RoomAdminView;
import app.effect.dialog.FullscreenDialogFactory;

/**
 * 直接显示一个 View 的对话框
 */
@SuppressLint("ValidFragment")
public class ViewDialogFragment extends DialogFragment {

    public View view;
    public RoomAdminView.DismissListener listener;

    public ViewDialogFragment(View view) {
        this.view = view;
    }

    public void setListener(RoomAdminView.DismissListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return FullscreenDialogFactory.createFullscreenDialog(getActivity(), view);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener runs after the base dismissal; with no listener set, dismissing does
        // nothing extra.
        if (listener != null) {
            listener.onDismiss();
        }
    }
}
