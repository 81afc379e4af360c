/*
 * Holds the process-wide share handler and application context set by init, which getHandler
 * relies on.
 */
package app.share;

import android.content.Context;

import app.trace.Trace;

public class ShareServer {
    public static Context appContext;
    public static ShareHandler handler;

    public static void init(Context appContext, ShareHandler handler) {
        // Keeping the application context avoids holding on to an Activity; a null appContext
        // throws here.
        ShareServer.appContext = appContext.getApplicationContext();
        ShareServer.handler = handler;
    }

    public static ShareHandler getHandler() {
        if (handler == null) {
            Trace.reportIllegal("ShareServer", "init", "you must call ShareApiModule.init on first");
        }
        return handler;
    }

}
