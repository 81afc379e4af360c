/*
 * Holds process-wide config state and wires it up in init. init must store the application context
 * first, because the ConfigLoader constructor reads cached config through it. It must also build
 * the loader before starting RefreshScheduler, whose first interval is the cached loopTime in
 * seconds times 1000, floored by the options' minimum.
 */
package app.cloudconfig;

import android.content.Context;

import app.cloudconfig.core.ConfigLoader;
import app.cloudconfig.core.ConfigStore;
import app.cloudconfig.core.RefreshScheduler;

public class CloudConfigManager {
    public static boolean      debug;
    public static Context      appContext;
    public static ConfigLoader loader;

    public static boolean isDebug() {
        return debug;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static ConfigLoader getActiveLoader() {
        return loader;
    }

    public static ConfigLoader getLoader() {
        return loader;
    }

    public static void init(Context applicationContext, ConfigOptions reqOptions, boolean isDebug) {
        appContext = applicationContext.getApplicationContext();
        debug = isDebug;
        loader = new ConfigLoader(reqOptions);
        RefreshScheduler.start(
                new RefreshTask(),
                new IntervalReporter(reqOptions),
                ConfigStore.getCurrent().getLoopTime() * 1000,
                reqOptions.getIntervalMillis());
    }
}
