/*
 * Switches the anchor room between portrait and landscape layouts. The first switch adds the two
 * landscape modules, and every switch sets which of the portrait and land views is shown and sets
 * the window's system UI flags. In landscape, a LandscapeUiListener re-applies the landscape state
 * when system UI visibility changes; a TurnToPortraitEvent only requests an orientation change,
 * through PortraitEventObserver.
 */
package e.n.e.La.c.landscape;

import android.app.Activity;
import android.view.View;

import com.tencent.ilive.pages.room.bizmodule.AnchorCalraNexModule;
import com.tencent.ilive.pages.room.bizmodule.AnchorLandBarrageModule;
import com.tencent.ilive.pages.room.events.TurnToPortraitEvent;
import com.tencent.ilive.pages.room.roomconfig.AnchorPortraitBootModules;

public class LandscapeModeController {
    /**
     * Set to true once the landscape modules are added and never reset here, so the modules are
     * added at most once per controller.
     */
    public boolean landscapeMode = false;
    public AnchorPortraitBootModules modules;

    public LandscapeModeController(AnchorPortraitBootModules anchorPortraitBootModules) {
        this.modules = anchorPortraitBootModules;
        this.modules.getEventBus().subscribe(TurnToPortraitEvent.class, new PortraitEventObserver(this));
    }

    public void switchToLandscape(boolean landscape) {
        if (!this.landscapeMode) {
            this.modules.addModule(new AnchorCalraNexModule());
            this.modules.addModule(new AnchorLandBarrageModule());
            this.landscapeMode = true;
        }
        // Applied on every call, so false can return the views to portrait without removing the
        // modules.
        applyUiMode(this.modules, landscape);
    }

    public void applyUiMode(AnchorPortraitBootModules anchorPortraitBootModules, boolean landscape) {
        // Nothing changes unless the top layer (views entry 3) is built. The land view's context
        // must be an Activity.
        if (anchorPortraitBootModules.getViews().get(3) != null) {
            View findPortraitView = anchorPortraitBootModules.findPortraitView();
            View findLandView = anchorPortraitBootModules.findLandView();
            View decorView = ((Activity) findLandView.getContext()).getWindow().getDecorView();
            // Each branch gives the two views opposite visibility values. Only the landscape
            // branch installs the system UI listener, and the portrait branch removes it.
            if (landscape) {
                findPortraitView.setVisibility(8);
                findLandView.setVisibility(0);
                decorView.setSystemUiVisibility(5382);
                decorView.setOnSystemUiVisibilityChangeListener(new LandscapeUiListener(this, anchorPortraitBootModules));
                return;
            }
            findPortraitView.setVisibility(0);
            findLandView.setVisibility(8);
            decorView.setSystemUiVisibility(5376);
            decorView.setOnSystemUiVisibilityChangeListener(null);
        }
    }
}
