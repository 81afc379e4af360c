package com.tencent.monet.api;

import android.content.Context;

import com.tencent.monet.TPMonetNativeLibraryLoader;
import com.tencent.monet.utils.TPMonetLog;

/**
 * Sets up the Monet environment (its native library) once.
 */
public class TPMonetSDKManager {
    public static final String TAG = "[Monet]TPMonetSDKManager";
    public static boolean isInit;

    /**
     * True once the native library is loaded. A failed load is reported and tried again on the
     * next call.
     */
    public static synchronized boolean initSdk(Context context) {
        if (!isInit) {
            try {
                TPMonetNativeLibraryLoader.loadLibIfNeeded(context);
                isInit = true;
            } catch (UnsupportedOperationException e) {
                TPMonetLog.e(TAG, "Init Failed! " + e);
            }
        }
        return isInit;
    }
}
