/*
 * Dialog button handler that only dismisses the clicked dialog. The prepare module it receives is
 * stored but never used by the click.
 */
package app.fenrerix.listeners;

import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.pages.fenrerix.bizmodule.PrepareModule;

public class DismissDialogListener implements CustomizedDialog.DialogClickListener {
    public final PrepareModule module;

    public DismissDialogListener(PrepareModule prepareModule) {
        this.module = prepareModule;
    }

    @Override
    public void onClick(Dialog localDialog, CustomizedDialog.DialogBtn localDialogBtn) {
        localDialog.dismiss();
    }
}
