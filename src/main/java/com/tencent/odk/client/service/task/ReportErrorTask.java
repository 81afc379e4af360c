/*
 * Reports a user-supplied error message as an ErrorEvent of type USER_MSG once the dispatcher has
 * started. The JSON size in bytes is compared with the configured maximum event store size. An
 * oversized event is dropped and only a 3001 code is reported; otherwise the event goes to
 * reportEventDuration.
 */
package com.tencent.odk.client.service.task;

import com.tencent.odk.client.crash.ExceptionReportManager;
import com.tencent.odk.client.repository.SystemConfigRepository;
import com.tencent.odk.client.service.event.ErrorEvent;
import com.tencent.odk.client.service.event.ErrorType;
import com.tencent.odk.client.utils.OdkLogger;

public class ReportErrorTask implements Runnable {
	public final String message;
	public final StatDispatcher service;

	public ReportErrorTask(final StatDispatcher service, final String message) {
		this.service = service;
		this.message = message;
	}

	@Override
	public void run() {
		if (!StatDispatcher.getStarted(service).get()) {
			return;
		}
		try {
			ErrorEvent ev = new ErrorEvent(StatDispatcher.getAppContext(),
					ErrorType.USER_MSG, message, null, null);

			String json = ev.toJson();
			// getBytes uses the default charset, so the size counts encoded bytes, not characters;
			// 500 characters that encode to three bytes each count as 1500 bytes before the rest
			// of the JSON is added.
			if (json.getBytes().length > SystemConfigRepository
					.getMaxEventStoreSize()) {
				// 错误消息超长直接丢弃，不进行即时上报
				String errMsg = "reportError error is too long " + message;
				OdkLogger.error(errMsg);
				ExceptionReportManager.getInstance(StatDispatcher.getAppContext()).reportException(null,3001,
						"reportError too long " + message.substring(0, 100));
			} else {
				// 错误即时上报
				service.reportEventDuration(json, ev.getEventIndex());
			}
		} catch (Throwable e) {
			OdkLogger.error("reportError", e);
            ExceptionReportManager.getInstance(StatDispatcher.getAppContext()).reportException(e, 8001, "reportError "+message +" "+ e.toString());
		}
	}
}
