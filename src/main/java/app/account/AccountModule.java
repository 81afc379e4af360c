/*
 * Launch step that calls the shared AccountManager's init with the debug flag, between begin and
 * end trace markers when tracing is enabled.
 */
package app.account;

import app.core.AppContext;
import app.trace.Trace;

public class AccountModule {

    public static void init(boolean isDebug) {
        if (AppContext.isTraceEnabled()) {
            Trace.beginTrace("launch_application", "AccountModule.init()", "init()");
        }

        AccountManager.getInstance().init(isDebug);

        if (AppContext.isTraceEnabled()) {
            Trace.endTrace("launch_application", "AccountModule.init()", "init()");
        }
    }
}
