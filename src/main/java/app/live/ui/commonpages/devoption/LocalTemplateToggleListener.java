/*
 * Copies the local-template switch state straight into the config store under
 * key_chat_room_use_local_template, after reporting the change.
 */
package app.live.ui.commonpages.devoption;

import android.widget.CompoundButton;

import app.report.click.ClickReporter;

import com.tencent.ilive.commonpages.devoption.DevOptionActivity;

public class LocalTemplateToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final DevOptionActivity activity;

    public LocalTemplateToggleListener(DevOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ClickReporter.getInstance().onCheckedChanged(buttonView, isChecked);

        // The switch state is stored as is, and no toast follows, unlike the other switches.
        DevOptionActivity.getConfigStore(activity).putBoolean("key_chat_room_use_local_template", isChecked);
    }
}
