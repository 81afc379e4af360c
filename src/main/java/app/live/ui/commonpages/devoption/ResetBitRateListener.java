/*
 * Resets the bit-rate developer option. It clears the kbps input field, writes 0 under
 * trtc_bit_rate, and tells the user a restart or new broadcast is needed for it to take effect.
 */
package app.live.ui.commonpages.devoption;

import android.view.View;
import android.widget.Toast;

import com.tencent.ilive.commonpages.devoption.DevOptionActivity;

import app.report.click.ClickReporter;

/**
 * 恢复默认码率
 */
public class ResetBitRateListener implements View.OnClickListener {

    public final DevOptionActivity activity;

    public ResetBitRateListener(DevOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().reportClick(v);
        DevOptionActivity.getKbpsEdit(activity).setText("");
        // 0 is the value this reset writes. The message that follows calls the result the default.
        DevOptionActivity.getConfigStore(activity).putInt("trtc_bit_rate", 0);
        DevOptionActivity.getStreamService(activity).showMessage("已恢复默认，如需生效请重启或重新开播", Toast.LENGTH_SHORT);
    }
}
