/*
 * Middle-button counterpart of the left handler. It reports the click, then passes
 * DialogBtn.MIDDLE to the middle listener when one is registered.
 */
package e.n.e.dialog;

import android.view.View;

import com.tencent.ilive.dialog.CustomizedDialog;

import app.report.click.ClickReporter;

public class MiddleButtonClickListener implements View.OnClickListener {

    public final CustomizedDialog dialog;

    public MiddleButtonClickListener(CustomizedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ClickReporter.getInstance().report(view);
        if (CustomizedDialog.getMiddleBtnListener(dialog) != null) {
            CustomizedDialog.getMiddleBtnListener(dialog).onClick(dialog.getDialog(), CustomizedDialog.DialogBtn.MIDDLE);
        }
        // Runs after the listener. dismissAllowingStateLoss does not fail if the host has already
        // saved its state.
        if (CustomizedDialog.isDismissOnBtnClick(dialog)) {
            dialog.dismissAllowingStateLoss();
        }
    }
}
