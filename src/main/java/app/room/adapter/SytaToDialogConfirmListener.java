/*
 * Dialog button listener that, on click, registers the PelraRiaModule itself as the SytaTo
 * service's callback; the dialog is not dismissed here.
 */
package app.room.adapter;

import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.pages.room.bizmodule.PelraRiaModule;

import app.sytato.core.SytaToCallback;

public class SytaToDialogConfirmListener implements CustomizedDialog.OnBtnClickListener {

    public final PelraRiaModule owner;

    public SytaToDialogConfirmListener(PelraRiaModule owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn button) {
        owner.sytaToService.setSytaToCallback((SytaToCallback) owner);
    }

}
