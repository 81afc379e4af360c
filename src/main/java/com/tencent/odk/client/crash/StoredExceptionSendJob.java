/*
 * Reporter for a direct send started by HandleExceptionJob. A success triggers sending the stored
 * backlog. A failure frees the md5 so later occurrences can be sent again, and queues the report
 * for storage.
 */
package com.tencent.odk.client.crash;

import com.tencent.odk.client.utils.OdkLogger;

public class StoredExceptionSendJob extends DataReporter {
  public final HandleExceptionJob job;
  public final String exceptionText;

  public StoredExceptionSendJob(HandleExceptionJob job, String exceptionText) {
    this.job = job;
    this.exceptionText = exceptionText;
  }

  @Override
  public void onSuccess() {
    OdkLogger.debug("send one exception " + exceptionText + " successful ");
    // A working connection is used to flush stored exceptions too.
    ExceptionReportManager.getInstance(HandleExceptionJob.getContext(job)).sendStoredExceptions();
  }

  @Override
  public void onFailure() {
    ExceptionReportManager reportManager =
        ExceptionReportManager.getInstance(HandleExceptionJob.getContext(job));
    // Lock on the same set as HandleExceptionJob.run, so the removal cannot interleave with its
    // check and add.
    synchronized (reportManager.reportingMd5s) {
      reportManager.reportingMd5s.remove(HandleExceptionJob.getMd5(job));
    }
    // The record is rebuilt from the job's report data, without the frequency, time and _dc fields
    // of the sent URL.
    StoredExceptionInfo info =
        HandleExceptionJob.buildRecord(job, HandleExceptionJob.getReportData(job));
    ExceptionReportManager.getInstance(HandleExceptionJob.getContext(job)).insertException(info);
  }
}
