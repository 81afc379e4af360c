/*
 * A LinearLayoutManager for the rate list that refuses vertical scrolling.
 */
package video.rate.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NonScrollLayoutManager extends LinearLayoutManager {
    public final VideoRateDialog dialog;

    public NonScrollLayoutManager(VideoRateDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    public boolean canScrollVertically() {

        // Returning false stops the RecyclerView from scrolling vertically by drag.
        return false;
    }
}
