/*
 * Takes the same two steps as OperateClickBinder for a dialog item type. It forwards the type to
 * the component's OnOperateClick listener if one is set, then reports it through the component,
 * and the report happens even with no listener.
 */
package app.ui.actionsheet;

import com.tencent.ilive.operatemorecomponent.OnOperateClick;
import com.tencent.ilive.operatemorecomponent.OperateMoreComponentImpl;

public class OperateClickForwarder implements OperateMoreDialog.OperateClickListener {
    public final OperateMoreComponentImpl component;

    public OperateClickForwarder(OperateMoreComponentImpl _owner) {
        component = _owner;
    }

    @Override
    public void onOperateClick(OnOperateClick.OperateType type) {
        if (OperateMoreComponentImpl.getListener(component) != null) {
            OperateMoreComponentImpl.getListener(component).onOperateClick(type);
        }

        component.reportOperateClick(type);
    }
}
