/*
 * Right-button counterpart. It reports the click, then calls the right listener with
 * DialogBtn.RIGHT if one is set.
 */
package e.n.e.dialog;

import android.view.View;

import com.tencent.ilive.dialog.CustomizedDialog;

import app.report.click.ClickReporter;

public class RightButtonClickListener implements View.OnClickListener {

    public final CustomizedDialog dialog;

    public RightButtonClickListener(CustomizedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ClickReporter.getInstance().report(view);
        if (CustomizedDialog.getRightBtnListener(dialog) != null) {
            CustomizedDialog.getRightBtnListener(dialog).onClick(dialog.getDialog(), CustomizedDialog.DialogBtn.RIGHT);
        }
        // The dismiss is skipped when the dialog was built with setDismissOnBtnClick(false),
        // leaving the closing to the listener.
        if (CustomizedDialog.isDismissOnBtnClick(dialog)) {
            dialog.dismissAllowingStateLoss();
        }
    }
}
