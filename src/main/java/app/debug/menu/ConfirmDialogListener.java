/*
 * Closes the confirm dialog on any button, then sends the e-commerce authorization request through
 * the activity's static helper for the positive button only.
 */
package app.debug.menu;

import android.content.DialogInterface;

import com.tencent.videolite.android.ui.PersonalCenterActivity;

/**
 * "确定开通电商功能？": OK sends the e-commerce authorization request, cancel stops.
 */
public class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final PersonalCenterActivity activity;

    public ConfirmDialogListener(PersonalCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Negative or neutral buttons end here, after the dismiss.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            PersonalCenterActivity.callRequestEshopAuth(activity);
        }
    }
}
