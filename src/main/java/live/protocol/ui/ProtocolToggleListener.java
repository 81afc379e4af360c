/*
 * Flips the checked flag stored on the shared LiveProtocolComponentImpl on each tap, reports the
 * tap and passes the new value to updateCheckState.
 */
package live.protocol.ui;

import android.view.View;

import com.tencent.ilive.liveprotocolcomponent.LiveProtocolComponentImpl;
import app.report.click.ClickReporter;

/**
 * 点击用户协议勾选框时的监听器，点击时切换选择/取消选择的状态
 */
public class ProtocolToggleListener implements View.OnClickListener {

    public final LiveProtocolComponentImpl component;

    public ProtocolToggleListener(LiveProtocolComponentImpl component) {
        this.component = component;
    }

    @Override
    public void onClick(View view) {
        ClickReporter.instance().reportClick(view);
        // The flag is flipped before the calls below, so updateCheckState receives the new value;
        // two taps in a row return it to where it started.
        component.checked = !component.checked;
        component.reportCheckClick();
        component.updateCheckState(component.checked);
    }
}
