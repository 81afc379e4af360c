/*
 * Button listener for the punishment-notice dialog. It closes the dialog on a button click.
 */
package app.room.adapter;

import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;

public class DismissDialogListener implements CustomizedDialog.ButtonClickListener {

    public final PunishNoticeListener punishDialogHolder;

    public DismissDialogListener(PunishNoticeListener listener) {
        this.punishDialogHolder = listener;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn btn) {
        // The button that was pressed is not read, so every click dismisses the dialog.
        dialog.dismiss();
    }
}
