/*
 * Asks VipConfigManager to request its config during launch, with a trace pair around the call in
 * debug mode.
 */
package app.bootstrap;

import app.core.AppContext;
import app.trace.Trace;
import app.vip.config.VipConfigManager;

public final class VipConfigHelper {

    public static void initVipConfig() {
        if (AppContext.isDebugMode()) {
            Trace.beginTrace("launch_application", "VipConfigInitHelper.init()", "init()");
        }

        VipConfigManager.getInstance().requestConfig();

        if (AppContext.isDebugMode()) {
            Trace.endTrace("launch_application", "VipConfigInitHelper.init()", "init()");
        }
    }
}
