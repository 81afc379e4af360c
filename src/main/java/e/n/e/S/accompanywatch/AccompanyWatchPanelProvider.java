/*
 * Supplies the accompany-watch panel view by asking a shared configuration for its LoadingService
 * and creating that view in the given context.
 */
package e.n.e.S.accompanywatch;

import android.content.Context;

import app.live.api.lottie.ComponentView;
import app.live.api.lottie.LoadingService;
import e.n.e.accompany2.PanelProvider;
import app.player.lyrics.LyricManager;

public class AccompanyWatchPanelProvider extends PanelProvider {
    public final AccompanyWatchFactory locator;

    public AccompanyWatchPanelProvider(AccompanyWatchFactory locator) {
        this.locator = locator;
    }

    @Override
    public ComponentView createPanel(Context context) {
        // The view comes from the LyricManager singleton's config, not from the locator field, so
        // panel creation does not go through this factory's service scopes.
        return LyricManager.getInstance().getConfig().getComponent(LoadingService.class).createView(context);
    }
}
