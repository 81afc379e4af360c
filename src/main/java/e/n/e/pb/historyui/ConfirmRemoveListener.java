/*
 * Confirm button of the withdraw dialog: it passes the record captured when the row was tapped to
 * the fragment's withdraw request.
 */
package e.n.e.pb.historyui;

import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;
import e.n.e.qb.model.UserRecord;

public class ConfirmRemoveListener implements CustomizedDialog.OnBtnClickListener {
    private final UserRecord item;
    private final RemoveItemClickListener owner;

    ConfirmRemoveListener(RemoveItemClickListener owner, UserRecord item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn btn) {
        owner.fragment.withdraw(item);
    }
}
