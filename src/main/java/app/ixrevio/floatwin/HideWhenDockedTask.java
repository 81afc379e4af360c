/*
 * Collapses both panels and sets mode 1, but only when the window already sits at x 0 and is not
 * yet in mode 1. Unlike DockLeftTask, it neither moves the window nor changes the icon.
 * MsgViewListener posts it 10 seconds after it reopens the messages.
 */
package app.ixrevio.floatwin;

import android.view.View;
import android.view.WindowManager;

import com.tencent.falco.base.floatwindow.widget.LiveFloatWindowManager;

public class HideWhenDockedTask implements Runnable {

    public final IxreVioFloatWin owner;

    public HideWhenDockedTask(IxreVioFloatWin owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        WindowManager.LayoutParams viewApp = LiveFloatWindowManager.getInstance().getParams("IxreVioFloatWinMgr");
        if (viewApp != null) {
            if (viewApp.x == 0 && IxreVioFloatWin.getMode(owner) != 1) {
                IxreVioFloatWin.getMsgView(owner).setVisibility(View.GONE);
                IxreVioFloatWin.getToolsView(owner).setVisibility(View.GONE);
                IxreVioFloatWin.setMode(owner, 1);
            }
        }
    }
}
