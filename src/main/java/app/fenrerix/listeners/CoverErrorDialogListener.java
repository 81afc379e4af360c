/*
 * Button listener for the one-button failure dialog that StartLiveCallbackImpl builds. Its click
 * handler has an empty body, and it holds the creating callback as owner.
 */
package app.fenrerix.listeners;

import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;

public class CoverErrorDialogListener implements CustomizedDialog.ButtonClickListener {
    public final StartLiveCallbackImpl owner;

    public CoverErrorDialogListener(StartLiveCallbackImpl startLiveCallback) {
        owner = startLiveCallback;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn which) {
    }
}
