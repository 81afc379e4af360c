/*
 * Reports the click through ClickReporter and then dismisses the ShareDialogFragment it was built
 * with, so any view using it closes the share dialog.
 */
package app.share.dialog2;

import android.view.View;

import app.report.click.ClickReporter;

public class DismissClickListener implements View.OnClickListener {
    public final ShareDialogFragment fragment;

    public DismissClickListener(ShareDialogFragment shareDialogFragment) {
        this.fragment = shareDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ClickReporter.instance().report(view);
        this.fragment.dismiss();
    }
}
