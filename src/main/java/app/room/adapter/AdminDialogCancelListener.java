/*
 * Button listener that only dismisses the dialog it is attached to; AdminOperationCallback hands
 * it to its full-admins dialog next to AdminDialogConfirmListener.
 */
package app.room.adapter;

import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;

public class AdminDialogCancelListener implements CustomizedDialog.OnDialogBtnClickListener {
    public final AdminOperationCallback presenter;

    public AdminDialogCancelListener(AdminOperationCallback p) {
        this.presenter = p;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn dialogBtn) {
        dialog.dismiss();
    }
}
