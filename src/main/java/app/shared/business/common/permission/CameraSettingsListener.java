package app.shared.business.common.permission;

import android.content.DialogInterface;

import com.tencent.videolite.android.ui.PermissionsActivity;

/**
 * Positive button of the camera permission dialog: closes it and opens the system settings page
 * of the app, where the permission can be granted; the next check builds a new dialog if needed.
 */
public class CameraSettingsListener implements DialogInterface.OnClickListener {
    public final PermissionsActivity activity;

    public CameraSettingsListener(PermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        PermissionsActivity.setCameraDialog(activity, null);
        PermissionsActivity.openSettingsFor(activity);
    }
}
