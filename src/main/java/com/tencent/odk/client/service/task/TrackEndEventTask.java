/*
 * Finishes a custom event after start-up. It builds a CustomEvent from the name, labels and
 * properties, asks the dispatcher whether the event may be reported, and if so measures its JSON
 * in bytes. Events larger than the configured maximum store size are dropped with a 3001 report
 * giving the length; others go to reportEventDuration with the event index.
 */
package com.tencent.odk.client.service.task;

import com.tencent.odk.client.crash.ExceptionReportManager;
import com.tencent.odk.client.repository.SystemConfigRepository;
import com.tencent.odk.client.service.event.CustomEvent;
import com.tencent.odk.client.utils.OdkLogger;

import java.util.Properties;

public class TrackEndEventTask implements Runnable {
	public final StatDispatcher service;
	public final String eventName;
	public final String[] labels;
	public final Properties properties;

	public TrackEndEventTask(final StatDispatcher service,
			final String eventName, String[] labels, final Properties properties) {
		this.service = service;
		this.eventName = eventName;
		this.labels = labels;
		this.properties = properties;
	}

	@Override
	public void run() {
		if (!StatDispatcher.getStarted(service).get()) {
			return;
		}
		try {
			CustomEvent ev = new CustomEvent(StatDispatcher.getAppContext(),
					eventName, labels, properties);

			// This filter runs before the size check, so a rejected event produces neither a send
			// nor a 3001 report.
			if (!StatDispatcher.canReportEvent(service, eventName, ev)) {
				return;
			}
			String msg = ev.toJsonString();
			byte[] body = msg.getBytes();
			if (body.length > SystemConfigRepository.getMaxEventStoreSize()) {
				// 事件超长直接丢弃，不进行即时上报
				OdkLogger.error("trackCustomEndEvent " + eventName
						+ " too long can not report");
				ExceptionReportManager.getInstance(
						StatDispatcher.getAppContext()).reportException(
						null,
						3001,
						"trackCustomEndEvent " + eventName + " too long , " +
								"length = "
								+ body.length);
			} else {
				service.reportEventDuration(msg, ev.getEventIndex());
			}
		} catch (Throwable e) {
			// The log line uses the exception's message, which can be null, while the 8001 report
			// also names the event.
			OdkLogger.error(e.getMessage(), e);
			ExceptionReportManager.getInstance(
					StatDispatcher.getAppContext()).reportException(
					e,
					8001,
					"trackCustomEndEvent " + eventName + " "
							+ e.toString());
		}
	}
}
