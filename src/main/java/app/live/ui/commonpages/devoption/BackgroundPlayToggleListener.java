/*
 * Saves the background-play developer switch. After reporting the change to ClickReporter, it
 * writes the switch state as the "enabled" boolean of the ilive_background_play preference set and
 * shows a short confirmation toast.
 */
package app.live.ui.commonpages.devoption;

import android.widget.CompoundButton;
import android.widget.Toast;

import app.common.PreferenceHelper;
import app.report.click.ClickReporter;

import com.tencent.ilive.commonpages.devoption.DevOptionActivity;

public class BackgroundPlayToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final DevOptionActivity activity;

    public BackgroundPlayToggleListener(DevOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        ClickReporter.getInstance().onCheckedChanged(buttonView, isChecked);

        // Both branches write the same key and differ only in the stored value and the toast text:
        // checked gives enabled=true and unchecked gives enabled=false.
        if (isChecked) {
            PreferenceHelper.open(activity.getApplicationContext(), "ilive_background_play").putBoolean("enabled", true);
            DevOptionActivity.getStreamService(activity).showToast("开启后台播放成功", Toast.LENGTH_SHORT);
        } else {
            PreferenceHelper.open(activity.getApplicationContext(), "ilive_background_play").putBoolean("enabled", false);
            DevOptionActivity.getStreamService(activity).showToast("关闭后台播放成功", Toast.LENGTH_SHORT);
        }
    }
}
