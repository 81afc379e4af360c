/*
 * Sends stored events in batches while keeping the number in flight below the configured max stat
 * count. It works out how many may go now and splits that into batches of the max batch report
 * size. For each batch it queries events, marks them sending, joins their contents into an array,
 * compresses it and hands a SendBatchTask to the send pool. It stops early when the network is not
 * ready, no events return or none could be marked.
 */
package com.tencent.odk.client.iostat;

import android.content.Context;

import com.tencent.odk.StatConfig;
import com.tencent.odk.client.crash.ExceptionReportManager;
import com.tencent.odk.client.repository.SystemConfigRepository;
import com.tencent.odk.client.service.task.NetworkMonitor;
import com.tencent.odk.client.service.task.StatDispatcher;
import com.tencent.odk.client.utils.CommonUtils;
import com.tencent.odk.client.utils.OdkLogger;
import com.tencent.odk.client.utils.ThreadPools;

import java.util.Iterator;
import java.util.List;

public class SendStoredEventJob extends StorageJob {


  public SendStoredEventJob(EventStore store, String name) {
    super(store, name);
  }

  @Override
  public void execute() {
    // Proceeds only when events are stored, not all of them are already in flight, and the
    // in-flight count is below the max.
    if (EventStore.getStoredCounter(store).get() != 0L
        && EventStore.getStoredCounter(store).get() != EventStore.getSentCounter(store).get()
        && EventStore.getSentCounter(store).get() < SystemConfigRepository
              .getMaxStatCount()) {
      int currentSent = EventStore.getSentCounter(store).get();


      int maxCanSendEvent = SystemConfigRepository.getMaxStatCount();

      int sentOfTotalDiff = (int) (EventStore.getStoredCounter(store).get() - currentSent);

      // With 100 max, 30 in flight and 200 stored, the allowance is min(100 - 30, 200 - 30) = 70.
      if (EventStore.getSentCounter(store).get() != 0) {
        maxCanSendEvent = maxCanSendEvent - currentSent;
      }

      maxCanSendEvent = Math.min(maxCanSendEvent, sentOfTotalDiff);

      int maxBatchReportCount = StatConfig.getMaxBatchReportCount();
      // Ceiling division: 70 with a batch size of 30 gives 2, plus 1 for the remainder of 10, so 3
      // batches.
      int batchCount = maxCanSendEvent / maxBatchReportCount;

      if (maxCanSendEvent % maxBatchReportCount != 0) {
        batchCount++;
      }
      OdkLogger.debug(
          "sendStoredEvent , totalCount : " + EventStore.getStoredCounter(store).get()
              + " , isSendingCount :  " + EventStore.getSentCounter(store) + " maxCanSendEvent : "
              + maxCanSendEvent);

      StringBuilder httpSendContent = new StringBuilder();
      for (int pileCount = 0; pileCount < batchCount; pileCount++) {
        if (!NetworkMonitor.getInstance((Context) null).isNetworkReady()) {
          return;
        }

        List events =
            EventStore.runQueryEvents(
                store, StatConfig.getMaxBatchReportCount());

        if (events == null || events.size() == 0) {
          return;
        }
        // A zero result aborts the whole run with 7006. A partial count is reported, but the batch
        // is still sent.
        int sendingEventSize = EventStore.markEventsSending(store, events);

        if (sendingEventSize == 0) {
          ExceptionReportManager
              .getInstance(StatDispatcher.getContext())
              .reportFrequentException(
                  null,
                  7006,
                  "sendingEvent failed, this time not send store, need update count is  "
                      + events.size(),
                  EventStore.getStoredCounter(store).get()
              );
          return;
        }

        int eventNum = events.size();
        if (sendingEventSize != eventNum) {
          ExceptionReportManager.getInstance(StatDispatcher.getContext()).reportFrequentException(
              null,
              7006,
              "sendingEvent excute error , need update count is  " + events.size() + " "
                  + "real update size = "
                  + sendingEventSize,
              EventStore.getStoredCounter(store).get()
          );
        }

        httpSendContent.append("[");
        for (Iterator iterator = events.iterator(); iterator.hasNext(); ) {
          String msgContent;
          EventRecord event = (EventRecord) iterator.next();


          // Each event's send count is folded into its content, and the content is then cleared on
          // the record, so the list handed to the callback no longer holds the text.
          msgContent = CommonUtils.appendIntField(event.getContent(), event.getSendCount());
          event.setContent(null);

          httpSendContent.append(msgContent);
          httpSendContent.append(',');
        }

        httpSendContent.deleteCharAt(-1 + httpSendContent.length());
        httpSendContent.append("]");
        byte[] httpContent = CommonUtils.compressAndEncrypt(httpSendContent.toString());
        // The builder is emptied so the next batch starts from nothing.
        httpSendContent.delete(0, httpSendContent.length());

        String url =
            CommonUtils.buildReportUrl(
                EventStore.getContext(store),
                eventNum
            );

        ThreadPools.executeSendData(new SendBatchTask(this, events, url, httpContent));
      }
    }
  }
}
