/*
 * Holds a process-wide Context in a static field, which SdkInitializer.init fills with the
 * application context.
 */
package filter.light.context;

import android.annotation.SuppressLint;
import android.content.Context;

public class ContextHolder {

    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    public static void setContext(Context context) {
        ContextHolder.appContext = context;
    }
}
