/*
 * Queued job that saves one record through the manager's database, which merges it into a row with
 * the same hash or inserts a new row. It does nothing while setup has not yet set the database.
 */
package com.tencent.odk.player.client.exception;

import com.tencent.odk.player.client.util.OdkPlayerLogger;

public class InsertExceptionJob implements Runnable {

	public final ExceptionReportManager manager;
	public final StoredException storedException;

	public InsertExceptionJob(ExceptionReportManager manager, StoredException storedException) {
		this.manager = manager;
		this.storedException = storedException;
	}
	
	@Override
	public void run() {
		try {
			if (manager.database == null) {
				return;
			}
			manager.database.saveException(storedException);
		} catch (Throwable tr) {
			OdkPlayerLogger.error("insertException", tr);
		}
	}

}
