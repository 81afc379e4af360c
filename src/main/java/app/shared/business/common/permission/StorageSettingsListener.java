package app.shared.business.common.permission;

import android.content.DialogInterface;

import com.tencent.videolite.android.ui.PermissionsActivity;

/**
 * Positive button of the storage permission dialog: closes it and opens the system settings page
 * of the app, where the permission can be granted; the next check builds a new dialog if needed.
 */
public class StorageSettingsListener implements DialogInterface.OnClickListener {
    public final PermissionsActivity activity;

    public StorageSettingsListener(PermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        PermissionsActivity.setStorageDialog(activity, null);
        PermissionsActivity.openSettingsFor(activity);
    }
}
