// Stand-in for the outside crash reporting SDK (com.tencent.feedback), written from its callers:
// crashes are logged and handed on to the previous handler, nothing is uploaded.
package com.tencent.feedback.anr;

import android.content.Context;
import android.util.Log;

public final class ANRReport {
    private static boolean started;

    private ANRReport() {
    }

    /** Notes that ANR monitoring was asked for; the stand-in watches nothing. */
    public static synchronized void startANRMonitor(Context context) {
        if (!started) {
            started = true;
            Log.i("CrashReportStub", "ANR monitor requested");
        }
    }
}
