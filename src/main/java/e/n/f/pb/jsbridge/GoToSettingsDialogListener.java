/*
 * Settings button handler for the camera-permission dialog. It opens the app's settings screen
 * with the activity held by the callback's media interface, and then dismisses the dialog.
 */
package e.n.f.pb.jsbridge;

import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilivesdk.webcomponent.js.MediaJavascriptInterface;

public class GoToSettingsDialogListener implements CustomizedDialog.OnBtnClickListener {
    public final CameraPermissionCallback cameraPermissionCallback;

    public GoToSettingsDialogListener(CameraPermissionCallback cameraPermissionCallback) {
        this.cameraPermissionCallback = cameraPermissionCallback;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn which) {
        MediaJavascriptInterface.jumpAppSettings(cameraPermissionCallback.jsInterface.mActivity);
        dialog.dismiss();
    }
};
