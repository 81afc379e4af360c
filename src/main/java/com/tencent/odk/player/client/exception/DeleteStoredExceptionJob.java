/*
 * Queued job that deletes one stored exception row, by its row id, through the manager's database.
 */
package com.tencent.odk.player.client.exception;

import com.tencent.odk.player.client.util.OdkPlayerLogger;

public class DeleteStoredExceptionJob implements Runnable {

	public final ExceptionReportManager manager;
	public final StoredException storedException;
	
	public DeleteStoredExceptionJob(ExceptionReportManager manager, StoredException storedException) {
		this.manager = manager;
		this.storedException = storedException;
	}
	
	@Override
	public void run() {
		try {
			// The manager's database is only set once DelayedLoadJob has run, so a delete queued
			// before that point is dropped.
			if (manager.database == null) {
				return;
			}
			manager.database.deleteException(storedException);
		} catch (Exception ex) {
			OdkPlayerLogger.error("deleteStoredException", ex);
		}
	}

}
