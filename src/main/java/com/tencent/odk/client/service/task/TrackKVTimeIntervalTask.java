/*
 * Reports a custom key-value event whose duration is an interval supplied by the caller. After
 * start-up, it builds a CustomEvent with no labels, sets the duration and lets the dispatcher
 * filter the event by name. If the JSON bytes exceed the configured maximum, the event is dropped
 * with a 3001 report; otherwise it goes to reportEventDuration.
 */
package com.tencent.odk.client.service.task;

import com.tencent.odk.client.crash.ExceptionReportManager;
import com.tencent.odk.client.repository.SystemConfigRepository;
import com.tencent.odk.client.service.event.CustomEvent;
import com.tencent.odk.client.utils.OdkLogger;

import java.util.Properties;

public class TrackKVTimeIntervalTask implements Runnable {
	public final StatDispatcher service;
    public final String eventName;
    public final int interval;
    public final Properties properties;

    /**
     * Properties come before interval in this constructor, an argument order callers must match.
     */
    public TrackKVTimeIntervalTask(final StatDispatcher service, final String eventName, final Properties properties, int interval) {
        this.service = service;
        this.eventName = eventName;
        this.properties = properties;
        this.interval = interval;
    }

    @Override
    public void run() {
        if (!StatDispatcher.getStarted(service).get()) {
            return;
        }
        try {
			CustomEvent ev = new CustomEvent(
					StatDispatcher.getAppContext(), eventName,
					null, properties);
			// Set before canReportEvent, so the filter receives the event with its duration
			// already in place.
			ev.setDuration(interval);

			if (!StatDispatcher.canReportEvent(service, eventName, ev)) {
				return;
			}
            String msg = ev.toJsonString();
			byte[] body = msg.getBytes();
			// Example: with a maximum of 1024, a 1024-byte body is reported and a 1025-byte body
			// is dropped.
			if (body.length > SystemConfigRepository.getMaxEventStoreSize()) {
                // 事件超长直接丢弃，不进行即时上报
                OdkLogger.error("trackCustomKVTimeIntervalEvent "+eventName+" too long can not report");
                ExceptionReportManager.getInstance(StatDispatcher.getAppContext()).reportException(null,3001,
                        "trackCustomKVTimeIntervalEvent "+eventName+" too long, length = "+ body.length);
			} else {
				service.reportEventDuration(msg, ev.getEventIndex());
			}
        }
        catch(Throwable e) {
            OdkLogger.error("trackCustomKVTimeIntervalEvent", e);
            ExceptionReportManager.getInstance(StatDispatcher.getAppContext()).reportException(e, 8001, "trackCustomKVTimeIntervalEvent "+eventName+" " + e.toString());
        }
    }
}
