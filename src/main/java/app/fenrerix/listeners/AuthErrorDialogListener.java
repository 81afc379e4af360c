/*
 * Button handler for the error dialog from PrepareAuthCallback.onPrepareResult. It finishes the
 * host activity, reports an identity click only for code 1009, and then sets the static resumed
 * flag.
 */
package app.fenrerix.listeners;

import android.app.Activity;
import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.pages.fenrerix.bizmodule.PrepareModule;

public class AuthErrorDialogListener implements CustomizedDialog.DialogClickListener {
    public final PrepareAuthCallback owner;
    /**
     * The prepare failure code that opened the dialog.
     */
    public final int code;

    public AuthErrorDialogListener(PrepareAuthCallback owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn dialogBtn) {
        ((Activity) owner.module.getContext()).finish();
        if (code == 1009) {
            owner.module.reportIdentityClick(0, 6);
        }
        PrepareModule.wasResumed = true;
    }
}
