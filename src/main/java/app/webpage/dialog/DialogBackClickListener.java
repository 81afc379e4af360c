/*
 * Back handler for the transparent-title web dialog: it reports the click and goes back one page
 * when allowBack is false and history exists; otherwise it dismisses the dialog.
 */
package app.webpage.dialog;

import android.view.View;

import app.report.click.ClickReporter;

public class DialogBackClickListener implements View.OnClickListener {
    public final TransparentTitleWebFragment dialog;
    public final boolean allowBack;

    public DialogBackClickListener(TransparentTitleWebFragment dialog, boolean allowBack) {
        this.dialog = dialog;
        this.allowBack = allowBack;
    }

    @Override
    public void onClick(View view) {
        ClickReporter.getInstance().reportClick(view);
        if (!allowBack && dialog.webView != null && dialog.webView.canGoBack()) {
            dialog.webView.goBack();
        } else {
            dialog.dismiss();
        }
    }
}
