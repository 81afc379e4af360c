/*
 * Loads the native library "monet" through System.loadLibrary and records success in a static
 * flag, so a process loads it at most once. Checking and setting the flag share one lock. A failed
 * load leaves the flag false, so the next call tries again.
 */
package com.tencent.monet;

import android.content.Context;

import com.tencent.monet.utils.TPMonetLog;

/**
 * Loads the Monet native library once.
 */
public class TPMonetNativeLibraryLoader {
    public static final String LIB_MONET_CORE_PREFIX = "monet";
    public static final String TAG = "[Monet]TPMonetNativeLibraryLoader";
    public static final Object isLibLoadedLock = new Object();
    public static boolean isLibLoaded = false;

    /**
     * Returns false instead of throwing: catching Throwable also covers UnsatisfiedLinkError, and
     * the failure message is logged at info level.
     */
    public static boolean loadLibDefault(String libName) {
        try {
            System.loadLibrary(libName);
            TPMonetLog.i(TAG, "loadLibDefault " + libName + " loaded successfully");
            return true;
        } catch (Throwable e) {
            TPMonetLog.i(TAG, "loadLibDefault failed to load " + libName + "," + e.getMessage());
            return false;
        }
    }

    /** Loads the library if that has not been done; throws when it cannot be loaded. */
    public static void loadLibIfNeeded(Context context) throws UnsupportedOperationException {
        // Holding the lock for both the check and the load stops two threads from loading at the
        // same time.
        synchronized (isLibLoadedLock) {
            if (!isLibLoaded) {
                isLibLoaded = loadLibDefault(LIB_MONET_CORE_PREFIX);
            }
            // Checked after the attempt, so every call throws until a later load succeeds.
            if (!isLibLoaded) {
                throw new UnsupportedOperationException("Failed to load native library");
            }
        }
    }
}
