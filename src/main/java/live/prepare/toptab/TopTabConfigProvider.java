/*
 * Gives the top tab component access to the UI component registry, looking it up from the owning
 * builder's app services on each getHolder() call.
 */
package live.prepare.toptab;

import app.live.tab.ui.ConfigServiceProvider;
import live.uicomponent.UIComponentRegistry;

public class TopTabConfigProvider implements ConfigServiceProvider{

    public TopTabConfigProvider(FenreRixTopTabBuilder owner) {
        this.owner = owner;
    }

    @Override
    public UIComponentRegistry getHolder() {
        return owner.getAppServices().getService(UIComponentRegistry.class);
    }

    public final FenreRixTopTabBuilder owner;
}
