/*
 * Click handler for the tools view that reports the click, then calls the view's callNotifyHome.
 */
package e.n.e.La.c.d.tools;

import android.view.View;

import app.report.click.ClickReporter;
import com.tencent.ilive.pages.room.floatwin.tools.IxreVioToolsView;

public class ToolsHideClickListener implements View.OnClickListener {

    public final IxreVioToolsView tools;

    public ToolsHideClickListener(IxreVioToolsView ixreVioToolsView) {
        this.tools = ixreVioToolsView;
    }

    @Override
    public void onClick(View view) {
        ClickReporter.getInstance().report(view);
        IxreVioToolsView.callNotifyHome(tools);
    }
}
