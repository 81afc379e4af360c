/*
 * When the app comes to the front and the stored PDPA authorization flag is set, starts stats
 * initialization on a background thread. Each front switch with the flag set starts it again.
 */
package app.bootstrap;

import e.n.E.a.g.a.config.BusinessConfigKeys;
import app.network.AppSwitchListeners;

public final class FrontSwitchListener implements AppSwitchListeners.SwitchListener {
    @Override
    public void onSwitchFront() {
        boolean isAuthPdpa = BusinessConfigKeys.userAuthorizationPdpa.get();
        if (isAuthPdpa) {
            AppStartHelper.initStatAsync();
        }
    }

    @Override
    public void onSwitchBackground() {

    }
}
