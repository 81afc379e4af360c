/*
 * During launch, hands the upgradeGate filter to UpgradeManager.init, with a trace pair in debug
 * mode.
 */
package app.bootstrap;

import app.core.AppContext;
import app.res.drawable.UpgradeManager;
import app.startup.ApplicationDelegate;
import app.trace.Trace;

public class UpgradeHelper {

    /**
     * Read when initUpgrade runs; assigning a new filter afterwards does not change the one
     * already passed.
     */
    public static UpgradeManager.ActivityFilter upgradeGate = new NoOpUpgradeGate();

    public static void initUpgrade() {
        if (AppContext.isDebugMode()) {
            Trace.beginTrace("launch_application", "UpgradeImplHelper.init()", "init()");
        }

        UpgradeManager.init(ApplicationDelegate.getApplication(), upgradeGate);

        if (AppContext.isDebugMode()) {
            Trace.endTrace("launch_application", "UpgradeImplHelper.init()", "init()");
        }
    }
}
