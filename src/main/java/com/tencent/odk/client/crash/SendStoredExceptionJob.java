/*
 * Sends one stored exception record per run. run takes one record from the ExceptionDbHelper,
 * turns its content, time and level into a payload through HandleExceptionJob.buildRequestUrl, and
 * reports it through a SendStoredExceptionTask that wraps this job. The task reads the record back
 * through getStoredException to delete it or to report the failure.
 */
package com.tencent.odk.client.crash;

import com.tencent.odk.client.utils.OdkLogger;

public class SendStoredExceptionJob implements Runnable {

	public ExceptionDbHelper storage;
	public StoredExceptionInfo storedInfo;

	public SendStoredExceptionJob(ExceptionDbHelper storage) {
		this.storage = storage;
	}

	/**
	 * Static access to the job's current record, so the task's callbacks act on the exact record
	 * this run sent.
	 */
	public static StoredExceptionInfo getStoredException(SendStoredExceptionJob job) {
		return job.storedInfo;
	}

	@Override
	public void run() {
		try {
			// A null result means nothing is stored and nothing is sent; the record is kept in a
			// field so the task's callbacks can still reach it after report returns.
			storedInfo = storage.getOneStoredException();
			if (storedInfo == null) {
				return;
			}
			String content = this.buildPayload(this.storedInfo);
			SendStoredExceptionTask task = new SendStoredExceptionTask(this);
			task.report(content);
		} catch (Throwable e) {
			// Any failure while reading, building or reporting is logged, and the job ends without
			// rethrowing.
			OdkLogger.error("SendStoredExceptionJob", e);
		}
	}

	private String buildPayload(StoredExceptionInfo storedException) {
		return HandleExceptionJob.buildRequestUrl(storedException.getContent(), storedException.getTime(),
				storedException.getLevel());
	}

}
