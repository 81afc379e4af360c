/*
 * Adds batch information to a crash report. The job is always built as report type 1, and its
 * report data gains a batch flag and the event count after the shared fields.
 */
package com.tencent.odk.client.crash;

import android.content.Context;

public class BatchExceptionJob extends HandleExceptionJob {
  public int eventCount = 1;

  /**
   * The super call always passes type 1, whatever eventCount is. That type picks the shorter field
   * set in buildReportData.
   */
  public BatchExceptionJob(
      Context context, Throwable throwable, int errorID, String threadName, String message,
      int eventCount) {
    super(context, throwable, errorID, threadName, message, 1);
    this.eventCount = eventCount;
  }

  @Override
  public StringBuilder buildReportData(
      Context context, String strrace, String message, String threadName, int errorID, int type) {
    StringBuilder data =
        super.buildReportData(context, strrace, message, threadName, errorID, type);
    // The flag is 1 for any count other than exactly 1, including 0. For example, eventCount 3
    // appends "&batch=1&event_count=3".
    if (this.eventCount != 1) {
      data.append("&batch=1");
    } else {
      data.append("&batch=0");
    }
    data.append("&event_count=").append(this.eventCount);
    return data;
  }
}
