/*
 * Loads the sona native library once per process and checks that the version it reports agrees
 * with the Java-side constant. Loading goes through an external loader when one has been set, and
 * through System.loadLibrary otherwise. After a load, loadLib asks the library for its version and
 * treats the load as failed if the first four characters differ. The static isLibLoaded flag,
 * guarded by isLibLoadedLock, records success so later callers skip loading. A failed load leaves
 * the flag false, so the next loadLibIfNeeded or setLibLoader call tries again.
 */
package com.tencent.sona;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.sona.api.ISonaNativeExternalLoader;
import com.tencent.sona.utils.SonaLog;

public class SonaNativeLibraryLoader {
    public static final String LIB_SONA_CORE_PREFIX = "sona";
    public static final String SONA_CORE_VERSION = "1.0.9.00070";
    public static final String TAG = "[Sona]SonaNativeLibraryLoader";
    /**
     * Guards isLibLoaded, and both loadLibIfNeeded and setLibLoader run loadLib while holding it,
     * so two threads cannot load at the same time.
     */
    public static Object isLibLoadedLock = new Object();
    public static boolean isLibLoaded = false;
    /**
     * Read by loadLib; while it is null, the default System.loadLibrary path is used.
     */
    public static ISonaNativeExternalLoader mLibLoader = null;

    public static String getCoreVersion() {
        // getSonaCoreVersion is native, so before the library is linked it throws
        // UnsatisfiedLinkError; that is caught here and the caller gets an empty string instead.
        try {
            return getSonaCoreVersion();
        } catch (Throwable t) {
            SonaLog.i(TAG, t.getMessage());
            return "";
        }
    }

    public static native String getSonaCoreVersion();

    public static boolean isLibLoaded() {
        try {
            // Triggers a load attempt if needed; the exception from a failed load is logged and
            // swallowed, so this method reports the flag rather than throwing.
            loadLibIfNeeded(null);
        } catch (Throwable e) {
            SonaLog.i(TAG, "TPNativeLibraryLoader isLibLoaded error:" + e.getMessage());
        }
        synchronized (isLibLoadedLock) {
            return isLibLoaded;
        }
    }

    public static boolean isMatchJavaAndSonaCore(String java, String core) {
        if (TextUtils.isEmpty(java) || TextUtils.isEmpty(core)) {
            return false;
        }
        // Compares only the first four characters, ignoring case. For example, Java "1.0.9.00070"
        // and a native "1.0.3.x" both start with "1.0." and so match. A string shorter than four
        // characters never matches, because regionMatches returns false when the region runs past
        // the end.
        if (java.regionMatches(true, 0, core, 0, 4)) {
            return true;
        }
        return false;
    }

    public static boolean loadLib(Context context) {
        boolean isSuccess = false;
        if (mLibLoader != null) {
            isSuccess = mLibLoader.loadLib(LIB_SONA_CORE_PREFIX, SONA_CORE_VERSION);
        } else {
            isSuccess = loadLibDefault(LIB_SONA_CORE_PREFIX);
        }
        if (isSuccess) {
            // Called only after a successful load, since this native method needs the library to
            // be linked.
            String nativeSonaCoreVer = getSonaCoreVersion();
            if (!isMatchJavaAndSonaCore(SONA_CORE_VERSION, nativeSonaCoreVer)) {
                SonaLog.i(TAG, "nativeMonetCoreVer(" + nativeSonaCoreVer + ") doesn't match javaMonetCoreVer:(" + SONA_CORE_VERSION + ")");
                // A version mismatch counts as a failed load even though the library is already in
                // memory.
                isSuccess = false;
            }
        }
        if (isSuccess) {
            SonaLog.i(TAG, "native libs loaded successfully");
        } else {
            SonaLog.i(TAG, "failed to load native libs");
        }
        return isSuccess;
    }

    public static boolean loadLibDefault(String libName) {
        boolean isSuccess = false;
        try {
            SonaLog.i(TAG, "loadLibDefault loading " + libName);
            System.loadLibrary(libName);
            isSuccess = true;
            SonaLog.i(TAG, "loadLibDefault " + libName + " loaded successfully");
        } catch (Throwable e) {
            SonaLog.i(TAG, "loadLibDefault failed to load " + libName + "," + e.getMessage());
        }
        return isSuccess;
    }

    /**
     * Retries the load on each call while nothing is loaded, and throws
     * UnsupportedOperationException on every call that still ends unloaded.
     */
    public static void loadLibIfNeeded(Context context) throws UnsupportedOperationException {
        synchronized (isLibLoadedLock) {
            if (!isLibLoaded) {
                isLibLoaded = loadLib(context);
                if (isLibLoaded) {
                    SonaLog.i(TAG, "SonaNativeLibraryLoader load lib successfully");
                } else {
                    SonaLog.i(TAG, "SonaNativeLibraryLoader load lib failed");
                }
            }
            if (!isLibLoaded) {
                throw new UnsupportedOperationException("Failed to load native library");
            }
        }
    }

    /**
     * Stores the loader before taking the lock, then loads at once if nothing is loaded yet.
     * Unlike loadLibIfNeeded, it does not throw on failure. Once the library is loaded, a later
     * loader is stored but no longer used for loading.
     */
    public static void setLibLoader(ISonaNativeExternalLoader loader) {
        mLibLoader = loader;
        synchronized (isLibLoadedLock) {
            if (!isLibLoaded) {
                isLibLoaded = loadLib(null);
                if (isLibLoaded) {
                    SonaLog.i(TAG, "setLibLoader load lib successfully");
                } else {
                    SonaLog.i(TAG, "setLibLoader load lib failed");
                }
            }
        }
    }
}
