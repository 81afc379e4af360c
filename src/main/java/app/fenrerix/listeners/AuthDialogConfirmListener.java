/*
 * Confirm handler for the anchor authentication dialog that PrepareAuthCallback shows. It logs,
 * tries to open face authentication, and reports the identity click.
 */
package app.fenrerix.listeners;

import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.pages.fenrerix.bizmodule.PrepareModule;

import app.live.api.log.Logger2;

public class AuthDialogConfirmListener implements CustomizedDialog.DialogClickListener {
    public final PrepareAuthCallback owner;

    public AuthDialogConfirmListener(PrepareAuthCallback host) {
        this.owner = host;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn dialogBtn) {
        Logger2.getInstance().info("开播准备页进行实名认证", "PrepareModule", "开播准备页进行实名认证");
        // Only a successful open sets the resumed flag and closes the dialog; otherwise the dialog
        // stays up. The click is reported in both cases.
        if (owner.module.openFaceAuth()) {
            PrepareModule.wasResumed = true;
            dialog.dismiss();
        }
        owner.module.reportIdentityClick(2, 1);
    }
}
