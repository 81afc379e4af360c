/*
 * Saves the multi-user chat developer switch as a boolean under the key chat_room_sp_name in the
 * activity's config store. It reports the change first and confirms it with a short toast.
 */
package app.live.ui.commonpages.devoption;

import android.widget.CompoundButton;
import android.widget.Toast;

import app.report.click.ClickReporter;

import com.tencent.ilive.commonpages.devoption.DevOptionActivity;

public class ChatRoomToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final DevOptionActivity activity;

    public ChatRoomToggleListener(DevOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        ClickReporter.getInstance().onCheckedChanged(buttonView, isChecked);

        // Unlike the PreferenceHelper switches, this value goes straight into the config store, so
        // it is read there under this key, not under an "enabled" key.
        if (isChecked) {
            DevOptionActivity.getConfigStore(activity).putBoolean("chat_room_sp_name", true);
            DevOptionActivity.getStreamService(activity).showToast("开启多人聊天功能", Toast.LENGTH_SHORT);
        } else {
            DevOptionActivity.getConfigStore(activity).putBoolean("chat_room_sp_name", false);
            DevOptionActivity.getStreamService(activity).showToast("关闭多人聊天功能", Toast.LENGTH_SHORT);
        }
    }
}
