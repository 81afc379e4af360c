/*
 * Confirm button of the lift-ban dialog: it passes the record captured when the row was tapped to
 * the fragment's unban request.
 */
package e.n.e.pb.historyui;

import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;
import e.n.e.qb.model.UserRecord;

public class ConfirmBannedListener implements CustomizedDialog.OnBtnClickListener {
    private final UserRecord item;
    private final BannedItemClickListener owner;

    ConfirmBannedListener(BannedItemClickListener owner, UserRecord item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn btn) {
        owner.fragment.unban(item);
    }
}
