/*
 * Handles the developer-option switch for the floating playback window while the app is in the
 * background. On each toggle it reports the change, writes the new state, and shows a confirmation
 * message.
 */
package app.live.ui.commonpages.devoption;

import android.widget.CompoundButton;
import android.widget.Toast;

import com.tencent.ilive.commonpages.devoption.DevOptionActivity;

import app.common.PreferenceHelper;
import app.report.click.ClickReporter;

/**
 * 点击应用外悬浮窗
 */
public class BackgroundFloatWindowToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final DevOptionActivity activity;

    public BackgroundFloatWindowToggleListener(DevOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The toggle is reported before any state changes, so it is reported whichever branch
        // runs.
        ClickReporter.getInstance().reportToggle(buttonView, isChecked);
        if (isChecked) {
            // Writes key enabled_when_app_background in the ilive_float_window store.
            // FloatWindowToggleListener2 uses the same store with key enabled, so the two switches
            // stay independent.
            PreferenceHelper.open(activity.getApplicationContext(), "ilive_float_window").putBoolean("enabled_when_app_background", true);
            DevOptionActivity.getStreamService(activity).showMessage("开启应用外悬浮窗播放功能成功", Toast.LENGTH_SHORT);
        } else {
            PreferenceHelper.open(activity.getApplicationContext(), "ilive_float_window").putBoolean("enabled_when_app_background", false);
            DevOptionActivity.getStreamService(activity).showMessage("关闭应用外悬浮窗播放功能成功", Toast.LENGTH_SHORT);
        }
    }
}
