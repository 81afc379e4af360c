/*
 * Handles a tap on a selected anchor's close button by reporting the click and then asking the
 * adapter to remove that row's anchor.
 */
package app.sytato.panel;

import android.view.View;

import app.report.click.ClickReporter;

public class RemoveAnchorClickListener implements View.OnClickListener {
    public final SytaToAnchorAdapter.AnchorViewHolder holder;
    public final SytaToAnchorAdapter adapter;

    public RemoveAnchorClickListener(SytaToAnchorAdapter.AnchorViewHolder holder, SytaToAnchorAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().onViewClicked(v);
        // The anchor is read from the holder at tap time, so it is whatever anchor that row was
        // bound to most recently.
        SytaToAnchorAdapter.removeSelectedAnchor(this.adapter, SytaToAnchorAdapter.AnchorViewHolder.getAnchor(this.holder));
    }
}
