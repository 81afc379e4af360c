/*
 * Same behaviour as DismissButtonAction: it dismisses the clicked dialog and prints any exception
 * instead of rethrowing it. createOneButtonDialogWithOption attaches it.
 */
package e.n.e.dialog;

import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;

public final class DismissButtonHandler implements CustomizedDialog.OnBtnClickListener {

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn btn) {
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
