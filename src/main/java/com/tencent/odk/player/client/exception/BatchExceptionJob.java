/*
 * Extends the base exception job with batch fields: it always builds the report as type 1, then
 * appends a batch flag and the event count after the base fields.
 */
package com.tencent.odk.player.client.exception;

import android.content.Context;

public class BatchExceptionJob extends HandleExceptionJob {
	
	public int eventCount = 1;

	public BatchExceptionJob(Context context, Throwable throwable, int errorCode, String commonDataEncode,
			String paramMessage, int eventCount) {
		super(context, throwable, errorCode, commonDataEncode, paramMessage, 1);
		this.eventCount = eventCount;
	}

	@Override
	public StringBuilder buildReportData(Context context, String stackTrace, String errorMessage,
			String commonDataEncode, int errorCode, int type) {
		StringBuilder sb = super.buildReportData(context, stackTrace, errorMessage, commonDataEncode, errorCode, type);
		// An eventCount of 1 gives batch=0, and any other value, including 0 or a negative one,
		// gives batch=1. For example, 5 appends &batch=1&event_count=5.
		if (eventCount != 1) {
			sb.append("&batch=1");
		} else {
			sb.append("&batch=0");
		}
		sb.append("&event_count=").append(eventCount);
		return sb;
	}

}
