/*
 * Dialog button handler for the other-device conflict that goes ahead on this device. It logs,
 * asks the prepare module to start live, and then dismisses the dialog.
 */
package app.fenrerix.listeners;

import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.pages.fenrerix.bizmodule.PrepareModule;

public class DifferentDeviceShutdownListener implements CustomizedDialog.DialogClickListener {
    public final PrepareModule module;

    public DifferentDeviceShutdownListener(PrepareModule prepareModule) {
        this.module = prepareModule;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn dialogBtn) {
        this.module.getLog().i("PrepareModule", "Different device start live conflict, shut pre live");
        module.requestStartLive();
        dialog.dismiss();
    }
}
