/*
 * Close control for the transparent-title web dialog: it reports the click, then dismisses the
 * dialog without checking web history.
 */
package app.webpage.dialog;

import android.view.View;

import app.report.click.ClickReporter;

public class DialogCloseClickListener implements View.OnClickListener {
    public final TransparentTitleWebFragment dialog;

    public DialogCloseClickListener(TransparentTitleWebFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ClickReporter.getInstance().reportClick(view);
        dialog.dismiss();
    }
}
