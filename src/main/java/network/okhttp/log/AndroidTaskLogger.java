/*
 * Sends each log entry to Android's debug log, together with the throwable's stack trace.
 */
package network.okhttp.log;

import android.util.Log;

/**
 * <p>
 * Android日志输出
 */
public class AndroidTaskLogger implements TaskLogger {

    @Override
    public void log(String tag, String msg, Throwable e) {
        Log.d(tag, msg, e);
    }
}
