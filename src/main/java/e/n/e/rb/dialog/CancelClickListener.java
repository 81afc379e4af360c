package e.n.e.rb.dialog;

import android.view.View;

import app.gift.model.GiftSelectionListener;

import app.report.click.ClickReporter;

/**
 * Handles the cancel button: it notifies the listener before closing the dialog.
 */
public class CancelClickListener implements View.OnClickListener {
    public final SlidingDialog dialog;

    public CancelClickListener(SlidingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ClickReporter.getInstance().onViewClicked(view);
        GiftSelectionListener listener = dialog.listener;
        if (listener != null) {
            // This runs before the dialog closes, so the listener still sees the dialog as open.
            listener.onDismiss();
        }
        dialog.dismissSafely();
    }

}
