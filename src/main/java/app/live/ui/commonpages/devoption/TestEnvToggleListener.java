/*
 * Switches between the test and production environments from a developer-option toggle. Checking
 * saves envName through EnvFileStore and marks the activity as test mode. Unchecking clears the
 * mark and deletes that entry. After either path succeeds, the login service is told the new state
 * and the user is asked to restart the app.
 */
package app.live.ui.commonpages.devoption;

import android.widget.CompoundButton;
import android.widget.Toast;

import com.tencent.ilive.commonpages.devoption.DevOptionActivity;

import app.common.EnvFileStore;
import app.report.click.ClickReporter;
import app.session.AppSessionEditor;

import java.io.IOException;

/**
 * 点击测试环境
 */
public class TestEnvToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final DevOptionActivity activity;
    /**
     * The name passed to EnvFileStore.save and EnvFileStore.delete.
     */
    public final String envName;


    public TestEnvToggleListener(DevOptionActivity activity, String envName) {
        this.activity = activity;
        this.envName = envName;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ClickReporter.getInstance().reportToggle(buttonView, isChecked);
        if (isChecked) {
            try {
                // The save runs before the flag is set, so test mode is marked only once the save
                // succeeds.
                EnvFileStore.save(envName);
                DevOptionActivity.setIsTestEnv(activity, true);
                DevOptionActivity.getStreamService(activity).showMessage("设置测试环境成功，请重启应用", Toast.LENGTH_SHORT);
            } catch (IOException e) {
                e.printStackTrace();
                DevOptionActivity.getStreamService(activity).showMessage("设置测试环境失败", Toast.LENGTH_SHORT);
                // Returning here skips the AppSessionEditor update, so a failed save leaves the
                // session's test flag unchanged.
                return;
            }
        } else {
            // On this path the flag is cleared before the delete, and the delete is not wrapped in
            // a catch.
            DevOptionActivity.setIsTestEnv(activity, false);
            EnvFileStore.delete(envName);
            DevOptionActivity.getStreamService(activity).showMessage("设置正式环境成功，请重启应用", Toast.LENGTH_SHORT);
        }
        ((AppSessionEditor) DevOptionActivity.getLoginService(activity)).setTestEnv(isChecked);
    }
}
