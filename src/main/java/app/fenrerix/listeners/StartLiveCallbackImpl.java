/*
 * Reacts to the outcome of a start-live request for StartLiveModule. Success starts the live
 * through startLiveByType, an error shows a toast with the message and code, and a failure shows a
 * one-button error dialog.
 */
package app.fenrerix.listeners;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.pages.fenrerix.bizmodule.StartLiveModule;

import e.n.e.dialog.DialogFactory;
import app.live.ids2.ColorRes2;
import app.live.ids2.StringResources;

public class StartLiveCallbackImpl implements StartLiveModule.StartLiveCallback {
    public final StartLiveModule startLiveModule;

    public StartLiveCallbackImpl(StartLiveModule startLiveModule) {
        this.startLiveModule = startLiveModule;
    }

    @Override
    public void onFailure() {
        // The dialog has no title, uses the multi-live error tip as its message, and has an OK
        // button tied to CoverErrorDialogListener.
        CustomizedDialog dialog = DialogFactory.createOneButtonDialog(startLiveModule.getContext(), null, startLiveModule.getContext().getString(StringResources.multi_live_err_tips),
                startLiveModule.getContext().getString(StringResources.ilive_ok), new CoverErrorDialogListener(this));
        dialog.setButtonColor(startLiveModule.getContext().getResources().getColor(ColorRes2.app_theme_color));
        // The module's context must be a FragmentActivity for this cast to hold.
        dialog.show(((FragmentActivity) startLiveModule.getContext()).getSupportFragmentManager(), "");
    }

    @Override
    public void onSuccess() {
        startLiveModule.startLiveByType();
    }

    @Override
    public void onError(int errCode, String errMsg) {
        // For example, code 1007 with the message "x" shows "x（1007）" with full-width brackets.
        startLiveModule.toast.showToast(errMsg + "（" + errCode + "）");
    }
}
