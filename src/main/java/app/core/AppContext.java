package app.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Process-wide application and build flags, set by the Application while it attaches.
 * debuggable is the build's flag; debugMode is the app's own debug switch.
 */
public class AppContext {
    public static Application application;
    public static boolean debuggable;
    public static boolean debugMode;

    public static void setApplication(Application app) {
        application = app;
    }

    public static void setDebuggable(boolean isDebuggable) {
        debuggable = isDebuggable;
    }

    public static void setDebugMode(boolean isDebugMode) {
        debugMode = isDebugMode;
    }

    /**
     * Null until setApplication has run.
     */
    public static Context getContext() {
        return application;
    }

    public static Context get() {
        return application;
    }

    public static Context getInstance() {
        return application;
    }

    public static Context instance() {
        return application;
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getAppContext() {
        return application;
    }

    public static String getPackageName() {
        return application.getPackageName();
    }

    /**
     * The name of the process this code runs in.
     */
    public static String getProcessName() {
        return Application.getProcessName();
    }

    public static SharedPreferences getSharedPreferences(String name, int mode) {
        return application.getSharedPreferences(name, mode);
    }

    /**
     * A debuggable (test) build, as the build reports it.
     */
    public static boolean isTestBuild() {
        return debuggable;
    }

    public static boolean isDebuggable() {
        return debuggable;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static boolean isDebug() {
        return debugMode;
    }

    /**
     * Trace logs are written in debug mode only.
     */
    public static boolean isTraceEnabled() {
        return debugMode;
    }

    /**
     * A stat report made before the stats SDK was initialised: an error in debug mode, otherwise
     * the report is dropped with a warning.
     */
    public static void handleUninitializedReport() {
        if (debugMode) {
            throw new IllegalStateException("stat report before StatInitializer.init");
        }
        Log.w("AppContext", "stat report before StatInitializer.init, dropped");
    }

    public static boolean isLaunchTraceEnabled() {
        return isTraceEnabled();
    }
}
