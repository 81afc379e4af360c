/*
 * Settings button of the microphone dialog closes the dialog and the permission guide, opens the
 * app's system settings page, then clears the audio dialog field.
 */
package e.n.e.fenrerix.fragment;

import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;

import app.common.ActivityHelper;

public class AudioSettingsListener implements CustomizedDialog.OnDialogBtnClickListener {

    public final FenreRixFragment fragment;

    public AudioSettingsListener(FenreRixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn dialogBtn) {
        dialog.dismiss();
        FenreRixFragment.dismissRequestFragment(fragment);
        ActivityHelper.openAppSettings(fragment.getContext());
        // Resetting to null lets a later denial show the dialog again.
        FenreRixFragment.setAudioDialog(fragment, null);
    }
}
