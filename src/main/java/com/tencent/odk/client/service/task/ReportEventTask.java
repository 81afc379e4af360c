/*
 * Runnable that forwards an event name, a time value and a dimension map to the dispatcher's
 * sender through reportPageEnd. Unlike the other Report tasks here, it does not check the started
 * flag first. It catches Exception rather than Throwable, logging a warning and reporting code
 * 8001.
 */
package com.tencent.odk.client.service.task;

import com.tencent.odk.client.crash.ExceptionReportManager;
import com.tencent.odk.client.utils.OdkLogger;

import java.util.Map;

public class ReportEventTask implements Runnable {
	public final StatDispatcher service;
    public final String eventName;
    public final long time;
    public final Map dimensions;

    public ReportEventTask(final StatDispatcher service, final String eventName, long time, final Map dimensions) {
        this.service = service;

        this.eventName = eventName;
        this.time = time;
        this.dimensions = dimensions;
    }

    @Override
    public void run() {
        try {
            StatDispatcher.getSender(service).reportPageEnd(eventName, time, dimensions);
        }
        catch(Exception e) {
            OdkLogger.warn("canReportThisEvent", e);
            ExceptionReportManager.getInstance(StatDispatcher.getAppContext()).reportException(e, 8001, "canReportThisEvent e error : "+e.toString());
        }
    }
}
