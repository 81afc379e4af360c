/*
 * Debug-menu click handler that logs the click through ClickReporter, then fetches the DeviceInfo2
 * service from ServiceRegistry and toasts its alveRex value on the owning DebugTestActivity.
 */
package app.debug.menu;

import android.view.View;

import com.tencent.videolite.android.ui.DebugTestActivity;

import app.report.click.ClickReporter;
import net.telmeza.DeviceInfo2;
import net.telmeza.ServiceRegistry;
import toast.ui.ToastUtils;

public class AlveRexClickListener implements View.OnClickListener {
    public final DebugTestActivity activity;

    public AlveRexClickListener(DebugTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().reportClick(v);
        DeviceInfo2 deviceInfo = ServiceRegistry.get(DeviceInfo2.class);
        // If no DeviceInfo2 is registered, an empty value is used, so the toast still shows its
        // label.
        String alveRex = deviceInfo != null ? deviceInfo.getAlveRex() : "";
        String msg = "alveRex：" + alveRex;
        ToastUtils.showText(activity, msg);
    }
}
