/*
 * Dialog button handler for a same-device conflict that restarts live. It logs, requests a start,
 * and resets the module's prepare state before dismissing the dialog.
 */
package app.fenrerix.listeners;

import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.pages.fenrerix.bizmodule.PrepareModule;

public class SameDeviceRestartListener implements CustomizedDialog.DialogClickListener {
    public final PrepareModule module;

    public SameDeviceRestartListener(PrepareModule prepareModule) {
        this.module = prepareModule;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn dialogBtn) {
        this.module.getLog().i("PrepareModule", "Same device start live conflict, restart live");
        module.requestStartLive();
        // Runs after the start request, not before it.
        PrepareModule.runResetPrepareState(module);
        dialog.dismiss();
    }
}
