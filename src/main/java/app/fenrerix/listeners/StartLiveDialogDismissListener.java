/*
 * Button listener that marks the start-live module's predict as dismissed and then closes the
 * dialog it was clicked in.
 */
package app.fenrerix.listeners;

import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.pages.fenrerix.bizmodule.StartLiveModule;

public class StartLiveDialogDismissListener implements CustomizedDialog.ButtonClickListener {

    public final StartLiveModule startLiveModule;

    public StartLiveDialogDismissListener(StartLiveModule startLiveModule) {
        this.startLiveModule = startLiveModule;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn dialogBtn) {
        // Unlike AnchorPredictDialogListener, this posts no AnchorPredictEvent; it only sets the
        // flag.
        startLiveModule.predictDismissed = true;
        dialog.dismiss();
    }
}
