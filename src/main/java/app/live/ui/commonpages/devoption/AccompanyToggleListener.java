/*
 * Saves the accompany-viewing developer switch. Each change is first reported to ClickReporter.
 * The switch state is then written as the "enabled" boolean in the preference set named
 * accompany_video_sp_name, and a short toast confirms it through the activity's stream service.
 */
package app.live.ui.commonpages.devoption;

import android.widget.CompoundButton;
import android.widget.Toast;

import app.common.PreferenceHelper;
import app.report.click.ClickReporter;

import com.tencent.ilive.commonpages.devoption.DevOptionActivity;

public class AccompanyToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final DevOptionActivity activity;

    public AccompanyToggleListener(DevOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Reporting comes before the write, so the change is already recorded if the preference
        // write below throws.
        ClickReporter.getInstance().onCheckedChanged(buttonView, isChecked);
        if (isChecked) {
            PreferenceHelper.open(activity.getApplicationContext(), "accompany_video_sp_name").putBoolean("enabled", true);
            DevOptionActivity.getStreamService(activity).showToast("开启陪看功能", Toast.LENGTH_SHORT);
        } else {
            PreferenceHelper.open(activity.getApplicationContext(), "accompany_video_sp_name").putBoolean("enabled", false);
            DevOptionActivity.getStreamService(activity).showToast("关闭陪看功能", Toast.LENGTH_SHORT);
        }
    }
}
