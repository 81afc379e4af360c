/*
 * Records the click and, if the dialog has a report callback, calls onCancelClicked with the
 * dialog's customEnabled flag and the label "取消". It does not dismiss the dialog, and it is shared
 * by the root layout and the cancel text.
 */
package app.minicard.ui.dialog;

import android.view.View;

import app.report.click.ClickReporter;

public class ReportCancelClickListener implements View.OnClickListener {

    public final ReportReasonDialog dialog;

    public ReportCancelClickListener(ReportReasonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ClickReporter.getInstance().onViewClicked(view);
        if (ReportReasonDialog.getCallback(this.dialog) != null) {
            ReportReasonDialog.getCallback(this.dialog).onCancelClicked(ReportReasonDialog.isCustomEnabled(this.dialog), "取消");
        }
    }
}
