/*
 * Clears the fps field and writes 0 under trtc_fps, the key FpsConfirmListener fills, then shows
 * the restored-default toast.
 */
package app.live.ui.commonpages.devoption;

import android.view.View;
import android.widget.Toast;

import app.report.click.ClickReporter;

import com.tencent.ilive.commonpages.devoption.DevOptionActivity;

public class FpsResetListener implements View.OnClickListener {
    public final DevOptionActivity activity;

    public FpsResetListener(DevOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().onViewClicked(v);
        DevOptionActivity.getFpsEdit(activity).setText("");
        // 0 lies outside the 15 to 30 range that FpsConfirmListener accepts, so it never matches a
        // value written by that listener.
        DevOptionActivity.getConfigStore(activity).putInt("trtc_fps", 0);
        DevOptionActivity.getStreamService(activity).showToast("已恢复默认，如需生效请重启或重新开播", Toast.LENGTH_SHORT);
    }
}
