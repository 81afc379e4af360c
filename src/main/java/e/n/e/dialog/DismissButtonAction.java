/*
 * Button listener that dismisses the dialog it was clicked in, printing the stack trace if dismiss
 * throws.
 */
package e.n.e.dialog;

import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;

public final class DismissButtonAction implements CustomizedDialog.OnBtnClickListener {

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn btn) {
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
