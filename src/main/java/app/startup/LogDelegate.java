/*
 * Routes LogTracer output into Logger2: debug messages go through warnIfEnabled and info messages
 * through logVerbose, both under the tracer's own tag.
 */
package app.startup;

import app.trace.LogTracer;
import app.log.api.Logger2;

import com.tencent.videolite.android.application.ComponentApplication;

public class LogDelegate extends LogTracer {

    public final ComponentApplication application;

    public LogDelegate(ComponentApplication application) {
        this.application = application;
    }

    @Override
    public void logDebug(final String msg) {
        Logger2.warnIfEnabled(getTag(), msg);
    }

    @Override
    public void logInfo(final String msg) {
        Logger2.logVerbose(getTag(), msg);
    }
}
