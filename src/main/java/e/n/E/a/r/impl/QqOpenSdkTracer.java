package e.n.E.a.r.impl;

import com.tencent.open.log.Tracer;

import app.live.util.Logger2;

public class QqOpenSdkTracer extends Tracer {

    /**
     * Any level other than the listed flags is dropped. Only level 16 passes tr on, so throwables
     * at lower levels are not logged.
     */
    @Override
    public void doTrace(int level, Thread thread, long currentTimeMillis, String tag, String msg, Throwable tr) {
        // the SDK passes its log level as one of the flags 1, 2, 4, 8 or 16
        switch (level) {
            case 1:
                Logger2.logVerbose("QQOpenSDKLogger_" + tag, msg);
                break;
            case 2:
                Logger2.logDebug("QQOpenSDKLogger_" + tag, msg);
                break;
            case 4:
                Logger2.logTrace("QQOpenSDKLogger_" + tag, msg);
                break;
            case 8:
                Logger2.logWarn("QQOpenSDKLogger_" + tag, msg);
                break;
            case 16:
                Logger2.logError("QQOpenSDKLogger_" + tag, tr, msg);
                break;
            default:
                break;
        }
    }
}
