/*
 * Posts one built I/O statistics report to the configured report URL, using the collector's
 * callback. Reporting is checked again at send time, and any failure is logged and not rethrown.
 */
package com.tencent.odk.client.iostat;

import com.tencent.odk.StatConfig;
import com.tencent.odk.client.service.task.StatDispatcher;
import com.tencent.odk.client.utils.HttpClient;
import com.tencent.odk.client.utils.OdkLogger;

public class ReportTask implements Runnable {

	public final IoStatReporter reporter;
	public final String content;

	public ReportTask(IoStatReporter reporter, String content) {
		this.reporter = reporter;
		this.content = content;
	}

	@Override
	public void run() {
		// Catching Throwable keeps a failed post from escaping into the send-data pool.
		try {
			StatDispatcher dispatcher = StatDispatcher.getInstance(null);
			// Reporting may have been turned off since the report was built, and then nothing is
			// sent.
			if (dispatcher.isEventReportEnabled()) {
				HttpClient.post(StatConfig.getBossReportUrl(),
						content.getBytes(), reporter.owner.getCallback());
			}
		} catch (Throwable e) {
			OdkLogger.error("report event stat http excute", e);
		}
	}

}
