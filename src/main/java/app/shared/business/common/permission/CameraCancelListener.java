package app.shared.business.common.permission;

import android.content.DialogInterface;

import com.tencent.videolite.android.ui.PermissionsActivity;

/**
 * Negative button of the camera permission dialog: closes it; the user stays on the permission
 * page and a later check builds a new dialog.
 */
public class CameraCancelListener implements DialogInterface.OnClickListener {
    public final PermissionsActivity activity;

    public CameraCancelListener(PermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        PermissionsActivity.setCameraDialog(activity, null);
    }
}
