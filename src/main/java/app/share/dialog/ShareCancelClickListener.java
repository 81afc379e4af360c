/*
 * Click handler that logs the tapped view with ClickReporter, hands close code 0 to the dialog's
 * mShareDialogListener when one is set, then dismisses the dialog.
 */
package app.share.dialog;

import android.view.View;

import com.tencent.videolite.android.share.impl.ShareDialog;

import app.report.click.ClickReporter;

public class ShareCancelClickListener implements View.OnClickListener {
    public final ShareDialog dialog;

    public ShareCancelClickListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().onViewClicked(v);
        if (this.dialog.mShareDialogListener != null) {
            // The sibling handlers in this package pass 1, 2 and 3, so 0 tells the listener which
            // path closed the dialog.
            this.dialog.mShareDialogListener.onClose(0);
        }
        this.dialog.dismiss();
    }
}
