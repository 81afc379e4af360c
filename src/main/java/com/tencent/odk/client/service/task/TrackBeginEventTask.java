/*
 * Marks the start of a timed custom event. After start-up, it builds a key from the event name,
 * labels and properties with CustomEvent.buildKey and saves that key through EventRepository.
 * Failures are logged and reported with code 8001 and the event name.
 */
package com.tencent.odk.client.service.task;

import com.tencent.odk.client.crash.ExceptionReportManager;
import com.tencent.odk.client.repository.EventRepository;
import com.tencent.odk.client.service.event.CustomEvent;
import com.tencent.odk.client.utils.OdkLogger;

import java.util.Properties;

public class TrackBeginEventTask implements Runnable {
	public final StatDispatcher service;
	public final String eventName;
	public final String[] labels;
	public final Properties properties;

	public TrackBeginEventTask(final StatDispatcher service,
			final String eventName, String[] labels, final Properties properties) {
		this.service = service;
		this.eventName = eventName;
		this.labels = labels;
		this.properties = properties;
	}

	@Override
	public void run() {
		// Before InitTask sets the started flag, the begin mark is dropped rather than kept for
		// later.
		if (!StatDispatcher.getStarted(service).get()) {
			return;
		}
		try {
			String id = CustomEvent.buildKey(eventName, labels, properties);
			EventRepository.saveEvent(StatDispatcher.getAppContext(), id);
		} catch (Throwable e) {
			OdkLogger.error("trackCustomBeginEvent", e);
			ExceptionReportManager.getInstance(
					StatDispatcher.getAppContext()).reportException(
					e,
					8001,
					"trackCustomBeginEvent " + eventName + " "
							+ e.toString());
		}
	}
}
