/*
 * Keeps landscape applied: whenever the window reports system UI visibility 0, it calls
 * applyUiMode with landscape true on the same modules. It is installed only by the landscape
 * branch of applyUiMode.
 */
package e.n.e.La.c.landscape;

import android.view.View;

import com.tencent.ilive.pages.room.roomconfig.AnchorPortraitBootModules;

public class LandscapeUiListener implements View.OnSystemUiVisibilityChangeListener {

    public final LandscapeModeController controller;

    public final AnchorPortraitBootModules modules;

    public LandscapeUiListener(LandscapeModeController controller, AnchorPortraitBootModules modules) {
        this.controller = controller;
        this.modules = modules;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        if (visibility == 0) {
            controller.applyUiMode(this.modules, true);
        }
    }
}
