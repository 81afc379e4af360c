/*
 * Cancel button of the camera settings dialog closes the dialog and the permission guide without
 * opening settings.
 */
package e.n.e.fenrerix.fragment;

import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;

public class CameraCancelListener implements CustomizedDialog.OnDialogBtnClickListener {

    public final FenreRixFragment fragment;

    public CameraCancelListener(FenreRixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn dialogBtn) {
        dialog.dismiss();
        FenreRixFragment.dismissRequestFragment(fragment);
        // Needed because showCameraPermissionDialog builds a new dialog only while this field is
        // null.
        FenreRixFragment.setCameraDialog(fragment, null);
    }
}
