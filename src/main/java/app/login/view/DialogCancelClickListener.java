/*
 * Handles the LoginDialog cancel button: it reports the click, dismisses the dialog, then tells
 * the dialog's mLoginView to cancel.
 */
package app.login.view;

import android.view.View;

import com.tencent.videolite.android.loginimpl.ui.LoginDialog;

import app.label.view.LoadingDialogUtils;
import app.report.click.ClickReporter;

public class DialogCancelClickListener implements View.OnClickListener {
    public final LoginDialog dialog;

    public DialogCancelClickListener(LoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().onViewClicked(v);
        LoadingDialogUtils.dismissDialog(dialog);
        // Runs after dismissal; when mLoginView is a LoginDialogController, this dispatches a
        // cancel with code 0.
        dialog.mLoginView.onCancel();
    }
}
