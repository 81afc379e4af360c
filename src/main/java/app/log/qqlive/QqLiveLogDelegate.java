/*
 * LogDelegate that writes every level through LogFacade under the fixed category VideoLiteLog,
 * passing debug, info, trace, warn and verbose as levels 3, 4, 0, 1 and 2. setLogTimeout becomes a
 * LogFacade flush with the same milliseconds.
 */
package app.log.qqlive;

import android.util.Log;

import app.log.api.LogDelegate;
import app.logging.LogFacade;

public class QqLiveLogDelegate implements LogDelegate {
    @Override // app.log.api.LogDelegate
    public int debug(String tag, String logContent) {
        writeLog(tag, logContent, 3);
        return 0;
    }

    @Override // app.log.api.LogDelegate
    public int info(String tag, String logContent) {
        writeLog(tag, logContent, 4);
        return 0;
    }

    @Override // app.log.api.LogDelegate
    public int trace(String tag, String logContent) {
        writeLog(tag, logContent, 0);
        return 0;
    }

    @Override // app.log.api.LogDelegate
    public int warn(String tag, String logContent) {
        writeLog(tag, logContent, 1);
        return 0;
    }

    @Override // app.log.api.LogDelegate
    public int verbose(String tag, String logContent) {
        writeLog(tag, logContent, 2);
        return 0;
    }

    /**
     * Catches Throwable so a failing LogFacade never reaches the caller; the error is only printed
     * to the Android log under this class's own tag.
     */
    public void writeLog(String tag, String logContent, int level) {
        try {
            LogFacade.getInstance().log("VideoLiteLog", tag, logContent, level);
        } catch (Throwable e) {
            Log.e("QQLiveLog", "", e);
        }
    }

    @Override // app.log.api.LogDelegate
    public void setLogTimeout(long millis) {
        // Only Exception is caught here, unlike writeLog, so an Error thrown by flush propagates
        // to the caller.
        try {
            LogFacade.getInstance().flush(millis);
        } catch (Exception e) {
            Log.e("QQLiveLog", "", e);
        }
    }
}
