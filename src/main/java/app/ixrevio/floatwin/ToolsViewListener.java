/*
 * Tools panel callbacks for the float window. Only the home toggle has an effect: it stores its
 * visibility in msgExpanded, which decides what applyMode opens next.
 */
package app.ixrevio.floatwin;

import com.tencent.ilive.pages.room.floatwin.tools.IxreVioToolsView;

public class ToolsViewListener implements IxreVioToolsView.ToolsListener {

    public final IxreVioFloatWin owner;

    public ToolsViewListener(IxreVioFloatWin owner) {
        this.owner = owner;
    }

    @Override
    public void onMsgClicked() {
    }

    @Override
    public void onHomeChanged(boolean visible) {
        IxreVioFloatWin.setMsgExpanded(owner, visible);
    }

    @Override
    public void onPrivateChanged(boolean privacy) {
    }
}
