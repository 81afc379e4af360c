/*
 * Click handler for a CustomizedDialog's left button. It records the click with ClickReporter,
 * then calls the registered left listener, if any, with the underlying Dialog and DialogBtn.LEFT.
 */
package e.n.e.dialog;

import android.view.View;

import com.tencent.ilive.dialog.CustomizedDialog;

import app.report.click.ClickReporter;

public class LeftButtonClickListener implements View.OnClickListener {

    public final CustomizedDialog dialog;

    public LeftButtonClickListener(CustomizedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ClickReporter.getInstance().report(view);
        if (CustomizedDialog.getLeftBtnListener(dialog) != null) {
            CustomizedDialog.getLeftBtnListener(dialog).onClick(dialog.getDialog(), CustomizedDialog.DialogBtn.LEFT);
        }
        // Checked after the listener runs, so the listener still sees the dialog open;
        // createDialogNotCancelable turns this dismiss off.
        if (CustomizedDialog.isDismissOnBtnClick(dialog)) {
            dialog.dismissAllowingStateLoss();
        }
    }
}
