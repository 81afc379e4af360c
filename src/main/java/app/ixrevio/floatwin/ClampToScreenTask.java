/*
 * Keeps the float window's right edge on screen after its panel changes; applyMode posts it on the
 * root view. It reads the window params and width under the shared tag and does nothing when the
 * manager returns no params.
 */
package app.ixrevio.floatwin;

import android.util.Log;
import android.view.WindowManager;

import com.tencent.falco.base.floatwindow.widget.LiveFloatWindowManager;

import app.common.DisplayUtils;

public class ClampToScreenTask implements Runnable {

    public final IxreVioFloatWin owner;

    public ClampToScreenTask(IxreVioFloatWin owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        WindowManager.LayoutParams viewApp = LiveFloatWindowManager.getInstance().getParams("IxreVioFloatWinMgr");
        if (viewApp != null) {
            int width = LiveFloatWindowManager.getInstance().getWidth("IxreVioFloatWinMgr");
            int x = viewApp.x;
            Log.d("FloatWindowComponent", "viewApp.getX()=" + x);
            if (x + width > DisplayUtils.getScreenWidth(IxreVioFloatWin.getIconView(owner).getContext())) {
                // For example, with screen 1080, width 400 and x 800, the right edge is 1200,
                // which exceeds 1080, so x becomes 680.
                viewApp.x = DisplayUtils.getScreenWidth(IxreVioFloatWin.getIconView(owner).getContext()) - width;
                LiveFloatWindowManager.getInstance().updateParams("IxreVioFloatWinMgr", viewApp);
            }
        }
    }
}
