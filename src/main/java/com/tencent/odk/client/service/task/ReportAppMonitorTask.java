/*
 * Reports one app-monitor sample after start-up by wrapping the StatAppMonitor in an
 * AppMonitorEvent and passing its JSON and event index to the dispatcher's reportEventDuration.
 * Before the started flag is set, the task returns at once. Any error is logged and reported with
 * code 8001 and the monitor's interface name.
 */
package com.tencent.odk.client.service.task;

import com.tencent.odk.StatAppMonitor;
import com.tencent.odk.client.crash.ExceptionReportManager;
import com.tencent.odk.client.service.event.AppMonitorEvent;
import com.tencent.odk.client.utils.OdkLogger;

public class ReportAppMonitorTask implements Runnable {
	public final StatAppMonitor monitor;
	public final StatDispatcher service;

	public ReportAppMonitorTask(final StatDispatcher service,
			final StatAppMonitor monitor) {
		this.service = service;
		this.monitor = monitor;
	}

	@Override
	public void run() {
		if (!StatDispatcher.getStarted(service).get()) {
			return;
		}
		try {
			AppMonitorEvent ev = new AppMonitorEvent(
					StatDispatcher.getAppContext(), monitor);
			String json = ev.toJson();
			service.reportEventDuration(json, ev.getEventIndex());
		} catch (Throwable e) {
			OdkLogger.error("reportAppMonitorStat",
					e);
			ExceptionReportManager.getInstance(
					StatDispatcher.getAppContext()).reportException(
					e,
					8001,
					"reportAppMonitorStat "
							+ monitor.getInterfaceName() + e.toString());
		}
	}
}
