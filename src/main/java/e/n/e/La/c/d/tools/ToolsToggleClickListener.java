/*
 * Flips the tools view's message switch on click and passes the new state to the apply call and
 * then the record-event call. When the switch has just turned off and a service exists, a tip from
 * string resources is shown first; turning the switch on shows nothing.
 */
package e.n.e.La.c.d.tools;

import android.view.View;

import app.report.click.ClickReporter;
import app.live.ids2.StringResources;
import com.tencent.ilive.pages.room.floatwin.tools.IxreVioToolsView;

public class ToolsToggleClickListener implements View.OnClickListener {
    public final IxreVioToolsView tools;

    public ToolsToggleClickListener(IxreVioToolsView ixreVioToolsView) {
        this.tools = ixreVioToolsView;
    }

    @Override
    public void onClick(View view) {
        ClickReporter.getInstance().report(view);
        IxreVioToolsView.setMsgSwitchOn(tools, !IxreVioToolsView.isMsgSwitchOn(tools));
        if (IxreVioToolsView.getService(tools) != null && !IxreVioToolsView.isMsgSwitchOn(tools)) {
            IxreVioToolsView.getService(tools).showTip(IxreVioToolsView.getViewContext(tools).getResources().getString(StringResources.anchor_record_floating_close_msg_tips));
        }
        IxreVioToolsView.callApplyMsgSwitch(tools, IxreVioToolsView.isMsgSwitchOn(tools));
        IxreVioToolsView.callNotifyRecordEvent(tools, IxreVioToolsView.isMsgSwitchOn(tools));
    }
}
