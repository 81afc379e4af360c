/*
 * After start-up, stores the given qq string as user data and reports it through an AdditionEvent
 * passed to reportEventDuration, the same path ReportAccountTask follows for an account. Any
 * failure is logged and reported with code 8001.
 */
package com.tencent.odk.client.service.task;

import com.tencent.odk.client.crash.ExceptionReportManager;
import com.tencent.odk.client.repository.UserRepository;
import com.tencent.odk.client.service.event.AdditionEvent;
import com.tencent.odk.client.utils.OdkLogger;

public class ReportQQTask implements Runnable {
	public final String qq;
	public final StatDispatcher service;

	public ReportQQTask(final StatDispatcher service, final String qq) {
		this.service = service;
		this.qq = qq;
	}

	@Override
	public void run() {
		if (!StatDispatcher.getStarted(service).get()) {
			return;
		}
		try {
			// 与帐号上报写入同一份用户数据
			UserRepository.setUserData(qq);

			// The event is built only after setUserData has returned, in the same order
			// ReportAccountTask uses.
			AdditionEvent ev = new AdditionEvent(
					StatDispatcher.getAppContext());
			String json = ev.toJson();
			service.reportEventDuration(json, ev.getEventIndex());
		} catch (Throwable e) {
			OdkLogger.error("reportQQ", e);
			ExceptionReportManager.getInstance(
					StatDispatcher.getAppContext()).reportException(
					e,
					8001,
					"reportQQ " + e.toString());
		}
	}
}
