/*
 * Runs on the send pool and posts one compressed batch to the given URL. A BatchSendTask over the
 * same events receives the response.
 */
package com.tencent.odk.client.iostat;

import com.tencent.odk.client.service.task.BatchSendTask;
import com.tencent.odk.client.service.task.StatDispatcher;
import com.tencent.odk.client.utils.HttpClient;

import java.util.List;

public class SendBatchTask implements Runnable {

  public final SendStoredEventJob job;
  public final List events;
  /**
   * Holds the report URL built by SendStoredEventJob.
   */
  public final String fileName;
  public final byte[] data;

  public SendBatchTask(SendStoredEventJob job, List events, String fileName, byte[] data) {
    this.job = job;
    this.events = events;
    this.fileName = fileName;
    this.data = data;
  }

  @Override
  public void run() {
    BatchSendTask callback = new BatchSendTask(
        StatDispatcher.getContext(),
        events
    );
    HttpClient.post(fileName, data, callback);
  }
}
