/*
 * Cancel button of the withdraw dialog; it only closes the dialog and leaves the list unchanged.
 */
package e.n.e.pb.historyui;

import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;

public class CancelRemoveListener implements CustomizedDialog.OnBtnClickListener {

    private final RemoveItemClickListener owner;

    CancelRemoveListener(RemoveItemClickListener owner) {
        this.owner = owner;

    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn btn) {
        dialog.dismiss();
    }
}
