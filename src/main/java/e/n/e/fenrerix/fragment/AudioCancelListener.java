/*
 * Cancel button of the microphone settings dialog closes the dialog and the permission guide
 * without opening settings.
 */
package e.n.e.fenrerix.fragment;

import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;

public class AudioCancelListener implements CustomizedDialog.OnDialogBtnClickListener {

    public final FenreRixFragment fragment;

    public AudioCancelListener(FenreRixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn dialogBtn) {
        dialog.dismiss();
        FenreRixFragment.dismissRequestFragment(fragment);
        // Needed because showAudioPermissionDialog builds a new dialog only while this field is
        // null.
        FenreRixFragment.setAudioDialog(fragment, null);
    }
}
