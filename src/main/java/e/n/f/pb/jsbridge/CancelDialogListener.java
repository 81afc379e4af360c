/*
 * Cancel button handler for the camera-permission dialog. It only closes the dialog, whichever
 * button is passed, and does not use its stored callback.
 */
package e.n.f.pb.jsbridge;

import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;

public class CancelDialogListener implements CustomizedDialog.OnBtnClickListener {
    public final CameraPermissionCallback cameraPermissionCallback;

    public CancelDialogListener(CameraPermissionCallback cameraPermissionCallback) {
        this.cameraPermissionCallback = cameraPermissionCallback;
    }
    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn which) {
        dialog.dismiss();
    }
}
