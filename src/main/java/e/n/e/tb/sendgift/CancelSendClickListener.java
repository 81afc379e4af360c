/*
 * Reports the click and then closes the dialog without calling its result listener, so the
 * listener receives neither true nor false.
 */
package e.n.e.tb.sendgift;

import android.view.View;

import app.report.click.ClickReporter;

public class CancelSendClickListener implements View.OnClickListener {

    public final EnableSendGiftDialog dialog;

    public CancelSendClickListener(EnableSendGiftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ClickReporter.getInstance().reportClick(view);
        dialog.dismiss();
    }
}
