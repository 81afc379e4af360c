/*
 * Click handler for one rate row that holds the option and position captured at bind time, records
 * the tap, and forwards both to the adapter's item listener if one is set.
 */
package video.rate.ui;

import android.view.View;

import app.seat.api.model.VideoRateOption;
import app.report.click.ClickReporter;

public class RateItemClickListener implements View.OnClickListener {
    public final VideoRateOption item;
    public final int position;
    public final RateListAdapter adapter;

    public RateItemClickListener(RateListAdapter adapter, VideoRateOption item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().onViewClicked(v);
        if (RateListAdapter.getListener(adapter) != null) {
            RateListAdapter.getListener(adapter).onItemSelected(item, position);
        }
    }
}
