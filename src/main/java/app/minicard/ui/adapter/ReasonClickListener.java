/*
 * Handles a tap on a report-reason label. It records the click, then, if the adapter has a
 * callback, trims the label's text and compares it with the adapter's custom reason. A match calls
 * onOtherClicked with the custom reason; any other text calls onReasonClick with the stored
 * position and the trimmed text. Both calls pass the adapter's customEnabled flag.
 */
package app.minicard.ui.adapter;

import android.view.View;

import app.report.click.ClickReporter;

public class ReasonClickListener implements View.OnClickListener {
    public final ReasonAdapter adapter;
    public final ReasonAdapter.ViewHolder holder;
    public final int position;

    public ReasonClickListener(ReasonAdapter adapter, ReasonAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ClickReporter.getInstance().onViewClicked(view);
        if (ReasonAdapter.getCallback(adapter) != null) {
            String reasonText = holder.label.getText().toString().trim();
            if (reasonText.equals(ReasonAdapter.getCustomReason(adapter))) {
                ReasonAdapter.getCallback(adapter).onOtherClicked(ReasonAdapter.isCustomEnabled(adapter), ReasonAdapter.getCustomReason(adapter));
            } else {
                ReasonAdapter.getCallback(adapter).onReasonClick(ReasonAdapter.isCustomEnabled(adapter), position, reasonText);
            }
        }

    }
}
