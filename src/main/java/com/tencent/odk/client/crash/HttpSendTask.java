/*
 * Pool task that posts one reporter's data to the report URL from StatConfig. The reporter's
 * listener handles the reply, and any exception is logged.
 */
package com.tencent.odk.client.crash;

import com.tencent.odk.StatConfig;
import com.tencent.odk.client.utils.HttpClient;
import com.tencent.odk.client.utils.OdkLogger;

public class HttpSendTask implements Runnable {

  public final DataReporter reporter;
  public final String data;

  public HttpSendTask(DataReporter reporter, String data) {
    this.reporter = reporter;
    this.data = data;
  }

  @Override
  public void run() {
    try {
      // String.getBytes() encodes with the platform default charset.
      HttpClient.post(StatConfig.getBossReportUrl(), data.getBytes(), DataReporter.getSender(reporter));
    } catch (Throwable e) {
      OdkLogger.error("report error http excute", e);
    }
  }
}
