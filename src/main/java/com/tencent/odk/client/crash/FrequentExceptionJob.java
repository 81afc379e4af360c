/*
 * Reports an exception that occurred repeatedly. It is built as type 2, and its report data gains
 * a count field after the shared fields.
 */
package com.tencent.odk.client.crash;

import android.content.Context;

public class FrequentExceptionJob extends HandleExceptionJob {
  public long count = 0L;

  public FrequentExceptionJob(
      Context context, Throwable e, int errorID, String threadName, String message, long count) {
    super(context, e, errorID, threadName, message, 2);
    this.count = count;
  }

  @Override
  public StringBuilder buildReportData(
      Context context, String strrace, String message, String threadName, int errorID, int type) {
    StringBuilder data = super.buildReportData(context, strrace, message, threadName, errorID, type);
    // For example, count 7 appends "&count=7".
    data.append("&count=").append(this.count);
    return data;
  }
}
