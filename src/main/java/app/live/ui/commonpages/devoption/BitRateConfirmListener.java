/*
 * When the confirm button is clicked, reads the bit rate typed into the activity's kbps field,
 * checks it, and saves it to the config store under trtc_bit_rate.
 */
package app.live.ui.commonpages.devoption;

import android.view.View;
import android.widget.Toast;

import app.report.click.ClickReporter;

import com.tencent.ilive.commonpages.devoption.DevOptionActivity;

public class BitRateConfirmListener implements View.OnClickListener {
    public final DevOptionActivity activity;

    public BitRateConfirmListener(DevOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().onViewClicked(v);
        int kbps = DevOptionActivity.parseInt(DevOptionActivity.getKbpsEdit(activity).getText().toString(), 0);
        // Accepts 500 to 8000 inclusive: 500 is stored, while 499 gets a long error toast and
        // nothing is saved. If parseInt returns the 0 passed as fallback, that value fails this
        // check too.
        if (kbps >= 500 && kbps <= 8000) {
            DevOptionActivity.getConfigStore(activity).putInt("trtc_bit_rate", kbps);
            DevOptionActivity.getStreamService(activity).showToast("设置成功，如需生效请重启或重新开播", Toast.LENGTH_SHORT);
        } else {
            DevOptionActivity.getStreamService(activity).showToast("参数非法，请输入500-8000的数字", Toast.LENGTH_LONG);
        }
    }
}
