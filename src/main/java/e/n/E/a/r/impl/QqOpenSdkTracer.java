/*
 * Forwards the open SDK's log output to Logger2, picking the Logger2 level from the SDK's level
 * and prefixing each tag with QQOpenSDKLogger_.
 */
package e.n.E.a.r.impl;

import com.tencent.open.log.Tracer;

import app.live.util.Logger2;

public class QqOpenSdkTracer extends Tracer {

    @Override
    public void doTrace(int level, Thread thread, long currentTimeMillis, String tag, String msg, Throwable tr) {
        // the SDK passes its log level as one of the flags 1, 2, 4, 8 or 16
        switch (level) {
            case 1:
                Logger2.verbose("QQOpenSDKLogger_" + tag, msg);
                break;
            case 2:
                Logger2.debug("QQOpenSDKLogger_" + tag, msg);
                break;
            case 4:
                Logger2.info("QQOpenSDKLogger_" + tag, msg);
                break;
            case 8:
                Logger2.warn("QQOpenSDKLogger_" + tag, msg);
                break;
            case 16:
                // Only the error level appends the throwable's stack trace; at other levels tr is
                // dropped, and thread and timestamp are ignored at every level.
                Logger2.error("QQOpenSDKLogger_" + tag, tr == null ? msg : msg + "\n" + android.util.Log.getStackTraceString(tr));
                break;
            // Any other level value, e.g. 3, is dropped silently.
            default:
                break;
        }
    }
}
