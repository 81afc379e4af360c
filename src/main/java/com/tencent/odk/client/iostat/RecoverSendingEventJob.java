/*
 * Sets status to 1, in a single update, on the rows of a given list of event records, selected by
 * an "event_id in (...)" clause. A record with id -1 is resolved through the store's index-to-id
 * map, and an unmapped one is skipped and reported. The number of rows changed is checked against
 * the expected count, subtracted from the sent counter and timed into the io stats.
 */
package com.tencent.odk.client.iostat;

import com.tencent.odk.client.crash.ExceptionReportManager;
import com.tencent.odk.client.repository.SystemConfigRepository;
import com.tencent.odk.client.service.task.StatDispatcher;
import com.tencent.odk.client.utils.CommonUtils;
import com.tencent.odk.client.utils.OdkLogger;

import java.util.Iterator;
import java.util.List;

public class RecoverSendingEventJob extends StorageJob {

  /**
   * The number of rows the caller expects to change. A mismatch is reported as 7006, but the
   * update stands.
   */
  public final int expectedCount;

  public final List events;


  public RecoverSendingEventJob(EventStore store, String name, List list, int count) {
    super(store, name);
    this.events = list;
    this.expectedCount = count;
  }

  @Override
  public void execute() {
    StringBuilder sb = new StringBuilder();
    sb.append("event_id in (");
    for (Iterator iterator = events.iterator(); iterator.hasNext(); ) {
      EventRecord eventRecord = (EventRecord) iterator.next();
      long eventId = eventRecord.getEventId();
      // An id of -1 means the record carries no row id of its own.
      if (eventId == -1L) {
        // the record has no id yet, look it up by its index
        Long storedId = EventStore.getIdMap(store).get(eventRecord.getIndex());
        if (storedId == null) {
          String message = "recovery event no this index : " + eventRecord.getIndex();
          OdkLogger.warn(message);
          ExceptionReportManager.getInstance(StatDispatcher.getContext()).reportFrequentException(
              null,
              7006,
              message,
              EventStore.getStoredCounter(store).get()
          );
          continue;
        }
        eventId = storedId.longValue();
      }
      sb.append(eventId);
      sb.append(",");
    }

    // Drops the trailing comma, so "event_id in (4,7," becomes "event_id in (4,7" before the
    // closing parenthesis is added.
    if (sb.charAt(sb.length() - 1) == ',') {
      sb.deleteCharAt(-1 + sb.length());
    }
    sb.append(")");
    String where = sb.toString();
    // The store's shared ContentValues is reused, so its status entry is set here before each
    // update.
    EventStore.getStatusValues(store).put("status", Integer.valueOf(1));
    long startTime = System.nanoTime();
    int sentEventSize =
        EventStore.getDatabase(store)
            .update("events", EventStore.getStatusValues(store), where, null);
    long endTime = System.nanoTime();
    if (sentEventSize != expectedCount) {
      String message = "recoverySendingEvent failed， need update count is " + expectedCount
          + " real update size = " + sentEventSize + " where : " + where;
      OdkLogger.warn(message);
      ExceptionReportManager.getInstance(StatDispatcher.getContext()).reportFrequentException(
          null,
          7006,
          message,
          EventStore.getStoredCounter(store).get()
      );
    } else {
      OdkLogger.debug("set " + where + " no send successful ");
    }
    // The actual update count is subtracted, not expectedCount. If 2 of 3 rows matched, the sent
    // counter falls by 2.
    EventStore.getSentCounter(store).getAndAdd(-sentEventSize);
    long costTime = CommonUtils.microsToSeconds(endTime - startTime);
    IoStatCollector.recordUpdate(
        EventStore.getContext(store),
        expectedCount,
        sentEventSize,
        costTime
    );
    // Code 7004 is raised when the update took longer than the configured max send interval.
    if (costTime > SystemConfigRepository.getMaxSendInterval()) {
      ExceptionReportManager.getInstance(StatDispatcher.getContext()).reportFrequentException(
          null,
          7004,
          "recoverySendingEvent list excute too long  " + costTime + " ms",
          EventStore.getStoredCounter(store).get()
      );
    }
  }
}
