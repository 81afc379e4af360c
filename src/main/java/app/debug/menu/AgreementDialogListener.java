/*
 * Handles the e-commerce agreement dialog's buttons, closing the dialog on every press.
 */
package app.debug.menu;

import android.content.DialogInterface;

import com.tencent.videolite.android.ui.PersonalCenterActivity;

/**
 * E-commerce agreement dialog: "同意" leads on to the confirm dialog, "拒绝" stops.
 */
public class AgreementDialogListener implements DialogInterface.OnClickListener {
    public final PersonalCenterActivity activity;

    public AgreementDialogListener(PersonalCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Only the positive button goes on to the confirm dialog; a negative or neutral press ends
        // at the dismissal.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            PersonalCenterActivity.callShowConfirmDialog(activity);
        }
    }
}
