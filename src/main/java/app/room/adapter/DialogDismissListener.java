/*
 * Closes the admin-full dialog from SupervisionCallback.onError on its second button, without
 * posting the admin-list event that the first button posts.
 */
package app.room.adapter;

import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;

public class DialogDismissListener implements CustomizedDialog.OnBtnClickListener {
    public final SupervisionCallback delegate;

    public DialogDismissListener(SupervisionCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn btn) {
        dialog.dismiss();
    }
}
