/*
 * Dialog button handler on the start-live module. It sets predictDismissed and then requests start
 * live with the module's stored start callback.
 */
package app.fenrerix.listeners;

import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.pages.fenrerix.bizmodule.StartLiveModule;

public class StartLiveAuthDialogListener implements CustomizedDialog.DialogClickListener {
    public final StartLiveModule module;

    public StartLiveAuthDialogListener(StartLiveModule host) {
        this.module = host;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn dialogBtn) {
        this.module.predictDismissed = true;
        this.module.requestStartLive(this.module.startCallback);
    }
}
