/*
 * Handles the developer-option switch for the in-app floating playback window. It reports each
 * toggle, writes the enabled key in the ilive_float_window store, and shows a success message for
 * the new state.
 */
package app.live.ui.commonpages.devoption;

import android.widget.CompoundButton;
import android.widget.Toast;

import com.tencent.ilive.commonpages.devoption.DevOptionActivity;

import app.common.PreferenceHelper;
import app.report.click.ClickReporter;

/**
 * 点击悬浮窗
 */
public class FloatWindowToggleListener2 implements CompoundButton.OnCheckedChangeListener {

    public final DevOptionActivity activity;

    public FloatWindowToggleListener2(DevOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ClickReporter.getInstance().reportToggle(buttonView, isChecked);
        if (isChecked) {
            // This key sits in the same store as the background switch's
            // enabled_when_app_background key but is kept separate from it.
            PreferenceHelper.open(activity.getApplicationContext(), "ilive_float_window").putBoolean("enabled", true);
            DevOptionActivity.getStreamService(activity).showMessage("开启悬浮窗播放功能成功", Toast.LENGTH_SHORT);
        } else {
            PreferenceHelper.open(activity.getApplicationContext(), "ilive_float_window").putBoolean("enabled", false);
            DevOptionActivity.getStreamService(activity).showMessage("关闭悬浮窗播放功能成功", Toast.LENGTH_SHORT);
        }
    }
}
