/*
 * Click handler that logs the tapped view with ClickReporter, hands close code 3 to the dialog's
 * mShareDialogListener when one is set, then dismisses the dialog.
 */
package app.share.dialog;

import android.view.View;

import com.tencent.videolite.android.share.impl.ShareDialog;

import app.report.click.ClickReporter;

public class ShareDismissClickListener implements View.OnClickListener {
    public final ShareDialog dialog;

    public ShareDismissClickListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().onViewClicked(v);
        if (this.dialog.mShareDialogListener != null) {
            // The sibling handlers pass 0, 1 and 2, so 3 tells the listener which path closed the
            // dialog.
            this.dialog.mShareDialogListener.onClose(3);
        }
        this.dialog.dismiss();
    }
}
