/*
 * Posts one stats report string, built by StatReportTask, to StatConfig.getBossReportUrl on the
 * send-data pool, handing the manager's StatUploadCallback the response.
 */
package com.tencent.odk.client.stat;

import android.content.Context;

import com.tencent.odk.StatConfig;
import com.tencent.odk.client.service.task.StatDispatcher;
import com.tencent.odk.client.utils.HttpClient;
import com.tencent.odk.client.utils.OdkLogger;

public class StatReportSendTask implements Runnable {

	public final StatReportTask reporter;

	public final String payload;

	public StatReportSendTask(StatReportTask reporter, String payload) {
		this.reporter = reporter;
		this.payload = payload;
	}

	@Override
	public void run() {
		try {
			// Reporting is checked again at send time because this runs later, on another pool.
			// getBytes encodes with the platform default charset, and any failure is logged
			// instead of thrown.
			if (StatDispatcher.getInstance((Context) null).isEventReportEnabled()) {
				HttpClient.post(StatConfig.getBossReportUrl(), this.payload.getBytes(), EventStatManager
						.getUploadCallback(this.reporter.manager));
			}
		} catch (Throwable e) {
			OdkLogger.error("report event stat http excute", e);
		}
	}
}
