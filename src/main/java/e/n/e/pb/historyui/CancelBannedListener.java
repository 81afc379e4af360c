/*
 * Cancel button of the lift-ban dialog; it only closes the dialog and leaves the list unchanged.
 */
package e.n.e.pb.historyui;

import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;

public class CancelBannedListener implements CustomizedDialog.OnBtnClickListener {

    private final BannedItemClickListener owner;

    CancelBannedListener(BannedItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn btn) {
        dialog.dismiss();
    }
}
