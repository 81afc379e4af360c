/*
 * Records each click with ClickReporter, then passes the view to the basic dialog's follow-click
 * handling.
 */
package app.minicard.ui.dialog;

import android.view.View;

public class BasicDialogClickListener implements View.OnClickListener {

    public final BasicMiniCardDialog dialog;

    public BasicDialogClickListener(BasicMiniCardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        app.report.click.ClickReporter.getInstance().onViewClicked(view);
        BasicMiniCardDialog.dispatchClick(dialog, view);
    }
}
