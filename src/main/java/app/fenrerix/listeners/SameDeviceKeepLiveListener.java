/*
 * Dialog button handler for a same-device conflict that keeps the current live going. It only logs
 * the choice and dismisses the dialog, without requesting a new start.
 */
package app.fenrerix.listeners;

import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.pages.fenrerix.bizmodule.PrepareModule;

public class SameDeviceKeepLiveListener implements CustomizedDialog.DialogClickListener {
    public final PrepareModule module;

    public SameDeviceKeepLiveListener(PrepareModule prepareModule) {
        this.module = prepareModule;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn dialogBtn) {
        this.module.getLog().i("PrepareModule", "Same device start live conflict, continue start live");
        dialog.dismiss();
    }
}
