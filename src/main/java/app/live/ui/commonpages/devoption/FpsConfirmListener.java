/*
 * On click, reads the frame rate typed into the activity's fps field and, if it is in range, saves
 * it under trtc_fps in the config store.
 */
package app.live.ui.commonpages.devoption;

import android.view.View;
import android.widget.Toast;

import app.report.click.ClickReporter;

import com.tencent.ilive.commonpages.devoption.DevOptionActivity;

public class FpsConfirmListener implements View.OnClickListener {
    public final DevOptionActivity activity;

    public FpsConfirmListener(DevOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().onViewClicked(v);
        int fps = DevOptionActivity.parseInt(DevOptionActivity.getFpsEdit(activity).getText().toString(), 0);
        // Only 15 to 30 inclusive is stored: 30 is kept and 31 is refused. A parse fallback of 0
        // is refused as well, with a long toast.
        if (fps >= 15 && fps <= 30) {
            DevOptionActivity.getConfigStore(activity).putInt("trtc_fps", fps);
            DevOptionActivity.getStreamService(activity).showToast("设置成功，如需生效请重启或重新开播", Toast.LENGTH_SHORT);
        } else {
            DevOptionActivity.getStreamService(activity).showToast("参数非法，请输入15-60的数字", Toast.LENGTH_LONG);
        }
    }
}
