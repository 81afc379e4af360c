/*
 * On each return to the foreground, runs the base handling first and then reloads the config.
 */
package app.videoconfig;

import app.lifecycle.AppStateListenerBase;
import config.ConfigManager;

public final class ForegroundListener extends AppStateListenerBase.ConfigResetCallback {

    @Override
    public void onForeground() {
        super.onForeground();
        ConfigManager.getInstance().reload();
    }

}
