/*
 * Reports the click, closes the dialog and then passes true to the dialog's result listener if one
 * is set, after the dismiss has been requested.
 */
package e.n.e.tb.sendgift;

import android.view.View;

import app.report.click.ClickReporter;

public class EnableSendClickListener implements View.OnClickListener {

    public final EnableSendGiftDialog dialog;

    public EnableSendClickListener(EnableSendGiftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ClickReporter.getInstance().reportClick(view);
        dialog.dismiss();
        if (EnableSendGiftDialog.getResultListener(dialog) != null) {
            EnableSendGiftDialog.getResultListener(dialog).onResult(true);
        }
    }
}
