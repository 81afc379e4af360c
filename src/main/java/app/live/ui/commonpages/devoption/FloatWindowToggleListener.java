/*
 * Saves whether the floating window keeps playing after the live room closes. After the change is
 * reported, the switch state is written as "enabled" in the finish_floatwindow_play_sp_name
 * preference set, and a toast describes the new behaviour.
 */
package app.live.ui.commonpages.devoption;

import android.widget.CompoundButton;
import android.widget.Toast;

import app.common.PreferenceHelper;
import app.report.click.ClickReporter;

import com.tencent.ilive.commonpages.devoption.DevOptionActivity;

public class FloatWindowToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final DevOptionActivity activity;

    public FloatWindowToggleListener(DevOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ClickReporter.getInstance().onCheckedChanged(buttonView, isChecked);
        // Checked stores enabled=true and unchecked stores enabled=false. The other
        // PreferenceHelper switches use the same key name, so only the set name tells these flags
        // apart.
        if (isChecked) {
            PreferenceHelper.open(activity.getApplicationContext(), "finish_floatwindow_play_sp_name").putBoolean("enabled", true);
            DevOptionActivity.getStreamService(activity).showToast("关闭直播间继续小窗播放", Toast.LENGTH_SHORT);
        } else {
            PreferenceHelper.open(activity.getApplicationContext(), "finish_floatwindow_play_sp_name").putBoolean("enabled", false);
            DevOptionActivity.getStreamService(activity).showToast("关闭直播间不能继续小窗播放", Toast.LENGTH_SHORT);
        }
    }
}
