/*
 * Delay-task listener that CrashReportFactory gives to CrashReportService; it only keeps a
 * reference to that factory.
 */
package app.live.component2;

import app.live.api.timer.DelayTask;

public
class CrashCallbackHolder
        implements DelayTask.Listener {
    public final CrashReportFactory factory;

    public CrashCallbackHolder(CrashReportFactory factory) {
        this.factory = factory;
    }

}
