/*
 * Exception job that builds its report as type 2 and appends the stored count as the final
 * parameter; for example, a count of 3 adds &count=3 after the base fields.
 */
package com.tencent.odk.player.client.exception;

import android.content.Context;

public class CountedExceptionJob extends HandleExceptionJob {
	
	public long count = 0;

	public CountedExceptionJob(Context context, Throwable throwable, int errorCode, String stackSummary, String message, long count) {
		super(context, throwable, errorCode, stackSummary, message, 2);
		this.count = count;
	}

	@Override
	public StringBuilder buildReportData(Context context, String stackSummary, String errorMessage, String threadName, int errorCode, int type) {
		return super.buildReportData(context, stackSummary, errorMessage, threadName, errorCode, type).append("&count=").append(count);
	}
	
}
