/*
 * Controls whether external user profile cards can be clicked. After reporting the switch change,
 * it writes a "disable" boolean into the external_minicard_click_sp_name preference set and toasts
 * the new state.
 */
package app.live.ui.commonpages.devoption;

import android.widget.CompoundButton;
import android.widget.Toast;

import app.common.PreferenceHelper;
import app.report.click.ClickReporter;

import com.tencent.ilive.commonpages.devoption.DevOptionActivity;

public class MinicardToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final DevOptionActivity activity;

    public MinicardToggleListener(DevOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ClickReporter.getInstance().onCheckedChanged(buttonView, isChecked);

        // the stored flag is "disable", so it is the inverse of the switch state
        if (isChecked) {
            // Switch on writes disable=false and toasts that cards are clickable. Switch off
            // writes disable=true, so code reading this key must treat true as not clickable.
            PreferenceHelper.open(activity.getApplicationContext(), "external_minicard_click_sp_name").putBoolean("disable", false);
            DevOptionActivity.getStreamService(activity).showToast("外部用户资料卡可点", Toast.LENGTH_SHORT);
        } else {
            PreferenceHelper.open(activity.getApplicationContext(), "external_minicard_click_sp_name").putBoolean("disable", true);
            DevOptionActivity.getStreamService(activity).showToast("外部用户资料卡不可点", Toast.LENGTH_SHORT);
        }
    }
}
