/*
 * Dialog button listener whose only effect is to dismiss the dialog the click came from, with no
 * change to PelraRiaModule or its SytaTo service.
 */
package app.room.adapter;

import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.pages.room.bizmodule.PelraRiaModule;

public class SytaToDialogDismissListener implements CustomizedDialog.OnBtnClickListener {

    public final PelraRiaModule owner;

    public SytaToDialogDismissListener(PelraRiaModule owner) {
        this.owner = owner;
    }


    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn button) {
        dialog.dismiss();
    }

}
