package app.shared.business.common.permission;

import android.content.DialogInterface;

import com.tencent.videolite.android.ui.PermissionsActivity;

/**
 * Negative button of the audio permission dialog: closes it; the user stays on the permission
 * page and a later check builds a new dialog.
 */
public class AudioCancelListener implements DialogInterface.OnClickListener {
    public final PermissionsActivity activity;

    public AudioCancelListener(PermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        PermissionsActivity.setAudioDialog(activity, null);
    }
}
