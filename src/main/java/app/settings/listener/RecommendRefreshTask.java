/*
 * Runnable that refreshes the recommendation list after a switch changes; `SwitchResultCallback`
 * posts it to the UI thread.
 */
package app.settings.listener;

import com.tencent.videolite.android.business.personalcenter.ui.RecommendSettingActivity;

public class RecommendRefreshTask implements Runnable {

    public final SwitchResultCallback owner;

    public RecommendRefreshTask(SwitchResultCallback callback) {
        this.owner = callback;
    }

    @Override
    public void run() {
        // Reads the activity from the owning callback and reloads the adapter from the activity's
        // recommend model, so the list shows the switch state the callback has just flipped.
        RecommendSettingActivity.getRecommendAdapter(owner.activity).updateItems(RecommendSettingActivity.getRecommendModel(owner.activity));
    }
}
