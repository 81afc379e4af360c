/*
 * Holds a process-wide application Context and RegistryHost in static fields, which stay null
 * until initialize assigns them.
 */
package app.model.registry;

import android.content.Context;

public abstract class AppContextHolder {

    public static RegistryHost host;

    public static Context appContext;

    public static void initialize(Context context, RegistryHost registryHost) {
        appContext = context.getApplicationContext();
        host = registryHost;
    }
}
