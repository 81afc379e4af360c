/*
 * Click handler that reports the click and then dismisses the controller's dialog, but only when
 * the controller marks it dismissible. Otherwise the click is reported and nothing else happens.
 */
package app.label.view;

import android.view.View;

import app.report.click.ClickReporter;

public class DialogDismissListener implements View.OnClickListener {
    public final AlertDialogController owner;

    public DialogDismissListener(AlertDialogController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        ClickReporter.getInstance().onViewClicked(view);
        if (AlertDialogController.isDismissible(owner)) {
            AlertDialogController.getDialog(owner).dismiss();
        }
    }
}
