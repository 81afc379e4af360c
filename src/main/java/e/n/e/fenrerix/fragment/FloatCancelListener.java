/*
 * Cancel button of the float-window permission dialog; onClick does nothing, so a cancel starts no
 * permission request.
 */
package e.n.e.fenrerix.fragment;

import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;

public class FloatCancelListener implements CustomizedDialog.OnDialogBtnClickListener {

    public final FenreRixFragment fragment;

    public FloatCancelListener(FenreRixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn dialogBtn) {}
}
