/*
 * Settings button of the camera dialog closes the dialog and the permission guide, opens the app's
 * system settings page, then clears the camera dialog field.
 */
package e.n.e.fenrerix.fragment;

import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;

import app.common.ActivityHelper;

public class CameraSettingsListener implements CustomizedDialog.OnDialogBtnClickListener {

    public final FenreRixFragment fragment;

    public CameraSettingsListener(FenreRixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn dialogBtn) {
        dialog.dismiss();
        FenreRixFragment.dismissRequestFragment(fragment);
        ActivityHelper.openAppSettings(fragment.getContext());
        // Resetting to null lets a later denial show the dialog again.
        FenreRixFragment.setCameraDialog(fragment, null);
    }
}
