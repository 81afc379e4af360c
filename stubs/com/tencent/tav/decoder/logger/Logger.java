// Stand-in for the outside TAV media SDK logger (com.tencent.tav.decoder.logger), written from its
// callers; its short method names are the ones the callers use (b logs an error).
package com.tencent.tav.decoder.logger;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void b(String tag, String msg) {
        Log.e(tag, msg);
    }
}
