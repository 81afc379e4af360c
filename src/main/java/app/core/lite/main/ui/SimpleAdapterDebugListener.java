/*
 * Click handler that reports the click, flips the simpleAdapterKv flag held on DebugTestActivity,
 * and toasts the new state.
 */
package app.core.lite.main.ui;

import android.view.View;

import com.tencent.videolite.android.ui.DebugTestActivity;

import toast.ui.ToastUtils;
import app.report.click.ClickReporter;

/**
 * Debug page: turns the list adapters' debug mode on or off (read at start-up).
 */
public class SimpleAdapterDebugListener implements View.OnClickListener {
    public final DebugTestActivity activity;

    public SimpleAdapterDebugListener(DebugTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().reportClick(v);
        // Each click toggles the flag: a stored false becomes true and is saved before the toast
        // reports it.
        boolean enabled = !DebugTestActivity.simpleAdapterKv.getValue();
        DebugTestActivity.simpleAdapterKv.setValue(enabled);
        ToastUtils.showText(activity, "SimpleAdapter debug " + (enabled ? "开启" : "关闭") + "，重启后生效");
    }
}
