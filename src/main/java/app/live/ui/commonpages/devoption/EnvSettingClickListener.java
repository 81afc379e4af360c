/*
 * Applies the target environment typed into the developer-option edit field. This only happens
 * when the activity is already in test mode; otherwise it warns the user and clears the field.
 */
package app.live.ui.commonpages.devoption;

import android.view.View;
import android.widget.Toast;

import com.tencent.ilive.commonpages.devoption.DevOptionActivity;

import app.common.EnvSwitcher;
import app.report.click.ClickReporter;

/**
 * 点击环境设置
 */
public class EnvSettingClickListener implements View.OnClickListener {
    public final DevOptionActivity activity;

    public EnvSettingClickListener(DevOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().reportClick(v);
        // Outside test mode, a toast says the setting has no effect, the typed text is discarded,
        // and no switch happens.
        if (!DevOptionActivity.isTestEnv(activity)) {
            Toast.makeText(activity, "当前非测试环境，设置无效", Toast.LENGTH_SHORT).show();
            DevOptionActivity.getTargetEnvEdit(activity).setText("");
            return;
        }
        // The typed text is stored first and then read back through getSendLogName to be passed to
        // EnvSwitcher.switchEnv.
        DevOptionActivity.setSendLogName(activity, DevOptionActivity.getTargetEnvEdit(activity).getText().toString());
        EnvSwitcher.switchEnv(activity, DevOptionActivity.getSendLogName(activity));
        Toast.makeText(activity, "设置成功", Toast.LENGTH_SHORT).show();
    }
}
