/*
 * Docks the float window unless it is already in mode 1: it moves the window to x 0, hides the
 * message and tools panels, records mode 1 and swaps the icon to its attached background.
 * startAutoHide posts it 10 seconds ahead. Nothing happens when the manager has no params for the
 * tag.
 */
package app.ixrevio.floatwin;

import android.view.View;
import android.view.WindowManager;

import com.tencent.falco.base.floatwindow.widget.LiveFloatWindowManager;

import app.live.ids2.Drawable2;

public class DockLeftTask implements Runnable {

    public final IxreVioFloatWin owner;

    public DockLeftTask(IxreVioFloatWin owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (IxreVioFloatWin.getMode(owner) != 1) {
            WindowManager.LayoutParams viewApp = LiveFloatWindowManager.getInstance().getParams("IxreVioFloatWinMgr");
            if (viewApp != null) {
                viewApp.x = 0;
                LiveFloatWindowManager.getInstance().updateParams("IxreVioFloatWinMgr", viewApp);
                IxreVioFloatWin.getMsgView(owner).setVisibility(View.GONE);
                IxreVioFloatWin.getToolsView(owner).setVisibility(View.GONE);
                IxreVioFloatWin.setMode(owner, 1);
                IxreVioFloatWin.getIconView(owner).setBackgroundResource(Drawable2.bg_anchor_record_icon_attached);
            }
        }
    }
}
