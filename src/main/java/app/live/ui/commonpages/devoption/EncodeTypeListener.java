/*
 * Maps the selected encoding radio button to an integer saved under trtc_encode_type in the config
 * store. A toast then says a restart or a new broadcast is needed before the setting applies.
 */
package app.live.ui.commonpages.devoption;

import android.widget.RadioGroup;
import android.widget.Toast;

import app.live.ids2.ViewIds;
import app.report.click.ClickReporter;

import com.tencent.ilive.commonpages.devoption.DevOptionActivity;

public class EncodeTypeListener implements RadioGroup.OnCheckedChangeListener {
    public final DevOptionActivity activity;

    public EncodeTypeListener(DevOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        ClickReporter.getInstance().onCheckedChanged(group, checkedId);
        // The 264 button stores 0 and the 265 button stores 1. Every other id stores -1 and shows
        // the restored-default toast, including the -1 that a RadioGroup passes when its selection
        // is cleared.
        if (checkedId == ViewIds.rbtn_custom_encoding_264) {
            DevOptionActivity.getConfigStore(activity).putInt("trtc_encode_type", 0);
            DevOptionActivity.getStreamService(activity).showToast("设置成功，如需生效请重启或重新开播", Toast.LENGTH_SHORT);
        } else if (checkedId == ViewIds.rbtn_custom_encoding_265) {
            DevOptionActivity.getConfigStore(activity).putInt("trtc_encode_type", 1);
            DevOptionActivity.getStreamService(activity).showToast("设置成功，如需生效请重启或重新开播", Toast.LENGTH_SHORT);
        } else {
            DevOptionActivity.getConfigStore(activity).putInt("trtc_encode_type", -1);
            DevOptionActivity.getStreamService(activity).showToast("已恢复默认，如需生效请重启或重新开播", Toast.LENGTH_SHORT);
        }
    }
}
