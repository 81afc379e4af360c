/*
 * Handles a tap on a row of the gift list. It reports the click, passes the tapped item to the
 * dialog's listener if one is set, and then closes the dialog.
 */
package e.n.e.rb.dialog;

import android.view.View;
import android.widget.AdapterView;

import app.gift.model.GiftSelectionListener;

import app.report.click.ClickReporter;

public class ItemClickListener implements AdapterView.OnItemClickListener {
    public final SlidingDialog dialog;

    public ItemClickListener(SlidingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
        ClickReporter.getInstance().onItemClick(adapterView, view, pos, id);
        GiftSelectionListener listener = dialog.listener;
        if (listener != null) {
            // pos indexes dialog.items directly, the same list the adapter rendered.
            listener.onGiftSelected(dialog.items.get(pos));
        }
        // Runs even when no listener is set.
        dialog.dismissSafely();
    }

}
