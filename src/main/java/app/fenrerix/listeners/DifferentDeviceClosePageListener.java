/*
 * Dialog button handler for the case where live is already running on another device and the user
 * leaves. It logs the choice and sends a back press to the module's activity, without dismissing
 * the dialog itself.
 */
package app.fenrerix.listeners;

import android.app.Activity;
import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.pages.fenrerix.bizmodule.PrepareModule;

public class DifferentDeviceClosePageListener implements CustomizedDialog.DialogClickListener {
    public final PrepareModule module;

    public DifferentDeviceClosePageListener(PrepareModule prepareModule) {
        this.module = prepareModule;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn dialogBtn) {
        this.module.getLog().i("PrepareModule", "Different device start live conflict, close prepare page");
        ((Activity) module.getContext()).onBackPressed();
    }
}
