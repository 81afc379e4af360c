/*
 * Calls AbConfigHelper.fetchAbConfig each time a config reset is signalled.
 */
package app.bootstrap;

import app.lifecycle.AppStateListenerBase;

public final class ConfigResetListener extends AppStateListenerBase.ConfigResetCallback {
    @Override
    public void onConfigReset() {
        AbConfigHelper.fetchAbConfig();
    }
}
