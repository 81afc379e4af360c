/*
 * Click handler for the component's more button. It reports the click and, only if the component
 * has an OnOperateClick listener, sends that listener OperateType.MORE. With no listener, the tap
 * is only reported.
 */
package app.ui.actionsheet;

import android.view.View;

import com.tencent.ilive.operatemorecomponent.OnOperateClick;
import com.tencent.ilive.operatemorecomponent.OperateMoreComponentImpl;

import app.report.click.ClickReporter;

public class MoreButtonClickListener implements View.OnClickListener {
    public final OperateMoreComponentImpl component;

    public MoreButtonClickListener(OperateMoreComponentImpl _owner) {
        component = _owner;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().reportClick(v);
        if (OperateMoreComponentImpl.getListener(component) != null) {
            OperateMoreComponentImpl.getListener(component).onOperateClick(OnOperateClick.OperateType.MORE);
        }
    }
}
