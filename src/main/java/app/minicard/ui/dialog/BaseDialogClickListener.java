/*
 * Records each click with ClickReporter, then hands the view to its dialog's handleClick, which
 * picks the action by view id.
 */
package app.minicard.ui.dialog;

import android.view.View;

public class BaseDialogClickListener implements View.OnClickListener {

    public final BaseMiniCardDialog owner;

    public BaseDialogClickListener(BaseMiniCardDialog baseMiniCardDialog) {
        this.owner = baseMiniCardDialog;
    }

    @Override
    public void onClick(View view) {
        app.report.click.ClickReporter.getInstance().onViewClicked(view);
        BaseMiniCardDialog.dispatchClick(owner, view);

    }
}
