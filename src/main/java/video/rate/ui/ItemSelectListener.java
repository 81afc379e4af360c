/*
 * Passes a row selection from RateListAdapter on to the VideoRateDialog listener, read at
 * selection time; nothing happens when no listener is set.
 */
package video.rate.ui;

import app.seat.api.model.VideoRateOption;

public class ItemSelectListener implements RateListAdapter.ItemClickListener {
    public final VideoRateDialog dialog;

    public ItemSelectListener(VideoRateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(VideoRateOption item, int position) {
        if (VideoRateDialog.getListener(dialog) != null) {
            VideoRateDialog.getListener(dialog).onItemSelected(item, position);
        }
    }
}
