/*
 * Flips the tools view's private switch on click, then notifies with the value read back after the
 * flip, so the notification always carries the new state; the click is reported first.
 */
package e.n.e.La.c.d.tools;

import android.view.View;

import app.report.click.ClickReporter;
import com.tencent.ilive.pages.room.floatwin.tools.IxreVioToolsView;

public class ToolsSwitchClickListener implements View.OnClickListener {

    public final IxreVioToolsView tools;

    public ToolsSwitchClickListener(IxreVioToolsView ixreVioToolsView) {
        this.tools = ixreVioToolsView;
    }

    @Override
    public void onClick(View view) {
        ClickReporter.getInstance().report(view);
        IxreVioToolsView.setPrivateSwitchOn(tools, !IxreVioToolsView.isPrivateSwitchOn(tools));
        IxreVioToolsView.callNotifyPrivateState(tools, IxreVioToolsView.isPrivateSwitchOn(tools));
    }
}
