/*
 * Reports the click, closes the dialog and then passes false to the dialog's result listener if
 * one is set. The listener is still called after the dialog is gone.
 */
package e.n.e.tb.sendgift;

import android.view.View;

import app.report.click.ClickReporter;

public class DisableSendClickListener implements View.OnClickListener {

    public final EnableSendGiftDialog dialog;

    public DisableSendClickListener(EnableSendGiftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ClickReporter.getInstance().reportClick(view);
        dialog.dismiss();
        if (EnableSendGiftDialog.getResultListener(dialog) != null) {
            EnableSendGiftDialog.getResultListener(dialog).onResult(false);
        }
    }
}
