/*
 * Sets up the light SDK once with an application-level Context, storing it in ContextHolder before
 * passing it to SdkRegistry.init.
 */
package filter.light.context;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import ws.light.engine.SdkRegistry;

public class SdkInitializer {

    public static void init(@NonNull Context context) {
        // Swapping in the application context keeps the static ContextHolder from pinning an
        // Activity or other short-lived context.
        if (!(context instanceof Application)) {
            context = context.getApplicationContext();
        }
        ContextHolder.setContext(context);
        SdkRegistry.init(context);
    }
}
