package app.core.lite.main.ui;

import android.view.View;

import com.tencent.videolite.android.ui.DebugTestActivity;

import toast.ui.ToastUtils;
import app.report.click.ClickReporter;

/**
 * Debug page: turns the real-time debugging of the event reporting on or off (read when reporting starts).
 */
public class LighthouseListener implements View.OnClickListener {
    public final DebugTestActivity activity;

    public LighthouseListener(DebugTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().reportClick(v);
        boolean enabled = !DebugTestActivity.beaconKv.getValue();
        DebugTestActivity.beaconKv.setValue(enabled);
        ToastUtils.showText(activity, "实时联调 " + (enabled ? "开启" : "关闭") + "，重启后生效");
    }
}
