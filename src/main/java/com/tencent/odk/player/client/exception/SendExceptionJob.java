/*
 * Sender for one live exception report. On success it asks the manager to send stored exceptions.
 * On failure it removes the hash from the reported set, so the next occurrence is sent live again,
 * and stores this report through the manager.
 */
package com.tencent.odk.player.client.exception;

import com.tencent.odk.player.client.util.OdkPlayerLogger;

public class SendExceptionJob extends ReportSender {

	public final HandleExceptionJob job;
	public final String data;
	
	public SendExceptionJob(HandleExceptionJob job, String data) {
		this.job = job;
		this.data = data;
	}

	@Override
	public void onSuccess() {
		OdkPlayerLogger.debug("send one exception " + data + " successful ");
		ExceptionReportManager.getInstance(job.context).sendStoredExceptions();
	}

	@Override
	public void onFailure() {
		ExceptionReportManager exceptionReportManager = ExceptionReportManager.getInstance(job.context);
		synchronized (exceptionReportManager.reportedMd5s) {
			exceptionReportManager.reportedMd5s.remove(job.md5);
		}
		// The record is rebuilt from the job's own reportText and md5, which run set before
		// sending.
		StoredException exception = job.buildRecord(job.reportText);	
		ExceptionReportManager.getInstance(job.context).insertException(exception);
	}
}
