/*
 * Routes taps on the settings list to `SettingActivity`.
 */
package app.settings.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.business.personalcenter.ui.SettingActivity;

import recycler.simple.adapter.SimpleAdapter;

public class SettingClickListener extends SimpleAdapter.ItemClickListener {
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(RecyclerView.ViewHolder holder, int position, int viewType) {
        super.onClick(holder, position, viewType);
        int pos = position;
        // Position 1 opens the feedback page through `openAisee`, position 0 resets the red dot,
        // and other positions do nothing.
        if (pos == 1) {
            SettingActivity.openAisee(activity);
        } else if (pos == 0) {
            SettingActivity.resetRedDot(activity);
        }
    }
}
