/*
 * Queued job that releases a record's row id from the database's in-flight set after a failed
 * send, so getOneStoredException can hand the row out again. It is skipped while the database is
 * unset.
 */
package com.tencent.odk.player.client.exception;

import com.tencent.odk.player.client.util.OdkPlayerLogger;

public class OnSendFailedJob implements Runnable {

	public final ExceptionReportManager manager;
	public final StoredException storedException;
	
	public OnSendFailedJob(ExceptionReportManager manager, StoredException storedException) {
		this.manager = manager;
		this.storedException = storedException;
	}
	
	@Override
	public void run() {
		try {
			if (manager.database == null) {
				return;
			}
			manager.database.markSendFailed(storedException);
		} catch (Throwable tr) {
			OdkPlayerLogger.error("onExceptionSendFailed", tr);
		}
	}

}
