/*
 * Handles the outcome of sending one stored exception for a SendStoredExceptionJob. On success it
 * deletes that record and calls ExceptionReportManager.sendStoredExceptions again, so stored
 * records go out one after another. On failure it passes the record to onExceptionSendFailed.
 */
package com.tencent.odk.client.crash;

import android.content.Context;

import com.tencent.odk.client.utils.OdkLogger;

public class SendStoredExceptionTask extends DataReporter {

	public final SendStoredExceptionJob owner;

	public SendStoredExceptionTask(SendStoredExceptionJob owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess() {
		OdkLogger.debug("send one stored exception " + SendStoredExceptionJob.getStoredException(owner) + " successful");
		ExceptionReportManager manager = ExceptionReportManager.getInstance((Context) null);
		// The record is deleted before the next send starts.
		manager.deleteStoredException(SendStoredExceptionJob.getStoredException(owner));
		manager.sendStoredExceptions();
	}

	@Override
	public void onFailure() {
		OdkLogger.debug("send one stored exception " + SendStoredExceptionJob.getStoredException(owner) + " failed");
		ExceptionReportManager.getInstance((Context) null).onExceptionSendFailed(SendStoredExceptionJob.getStoredException(owner));
	}
}
