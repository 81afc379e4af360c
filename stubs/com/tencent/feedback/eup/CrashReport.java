// Stand-in for the outside crash reporting SDK (com.tencent.feedback), written from its callers:
// crashes are logged and handed on to the previous handler, nothing is uploaded.
package com.tencent.feedback.eup;

import android.content.Context;
import android.util.Log;

public final class CrashReport {
    private static volatile String userId = "";
    private static boolean installed;

    private CrashReport() {
    }

    public static void setUserId(Context context, String id) {
        userId = id == null ? "" : id;
    }

    /** Installs the crash handler once: it logs the crash with the user id, then hands it on. */
    public static synchronized void initCrashReport(Context context, Object crashHandleListener, Object uploadListener, boolean isUpload, CrashStrategyBean strategy) {
        if (installed) {
            return;
        }
        installed = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            Log.e("CrashReportStub", "crash in " + thread.getName() + " user " + userId, error);
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }

    /** Native crashes need the native library, which the stand-in does not have. */
    public static void initNativeCrashReport(Context context, String tombDir, boolean debug) {
        Log.i("CrashReportStub", "native crash report not available");
    }
}
