package com.tencent.sona.api;

import android.content.Context;

import com.tencent.sona.SonaNativeLibraryLoader;
import com.tencent.sona.utils.SonaLog;

/**
 * Simple Sona-Sdk  which can get an Sona-Processor
 */
public class SonaManager {
    public static Context mAppContext;
    public static boolean isInit;

    public static String getCoreVersion() {
        return SonaNativeLibraryLoader.getCoreVersion();
    }

    /**
     * Init the Sona environment
     *
     * @param appContext ApplicationContext
     * @return true if Init success, else return false
     */
    public static boolean initSdk(Context appContext) {
        // isInit is set before loading and reset on failure, so a failed init can be retried by
        // calling again. Once init succeeds, later calls return true without reloading or
        // replacing mAppContext.
        if (!isInit) {
            mAppContext = appContext;
            isInit = true;
            try {
                SonaNativeLibraryLoader.loadLibIfNeeded(appContext);
            } catch (UnsupportedOperationException | LinkageError e) {
                isInit = false;
                SonaLog.e("[Sona]", "Init Failed! " + e.toString());
            }
        }
        SonaLog.e("[Sona]", ("Init " + (isInit ? "Success" : "Failed" ) + "! "));

        return isInit;
    }

    /**
     * Starts a load attempt if the library is not loaded yet.
     */
    public static boolean isLibLoaded() {
        return SonaNativeLibraryLoader.isLibLoaded();
    }

    /**
     * When true, debug logs will be printed.
     * @param debug whether debug logging is enabled
     */
    public static void setDebugEnable(boolean debug) {
        SonaLog.setDebugEnable(debug);
    }

    /**
     * Sets an external loader for the native library.
     * It should be called before initSdk, since the library is loaded only once.
     * @param libLoader the external native library loader
     */
    public static void setLibLoader(ISonaNativeExternalLoader libLoader) {
        // Also attempts the load immediately.
        SonaNativeLibraryLoader.setLibLoader(libLoader);
    }

    public static void setLogListener(ISonaLogListener logListener) {
        SonaLog.setOnLogListener(logListener);
    }

}
