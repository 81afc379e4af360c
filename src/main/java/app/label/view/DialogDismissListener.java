package app.label.view;

import android.view.View;

import app.report.click.ClickReporter;

public class DialogDismissListener implements View.OnClickListener {
    public final CenterDialog owner;

    public DialogDismissListener(CenterDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        ClickReporter.getInstance().onViewClicked(view);
        // The click is reported either way. The dialog only closes when the owner allows
        // dismissal.
        if (CenterDialog.isDismissible(owner)) {
            CenterDialog.getDialog(owner).dismiss();
        }
    }
}
