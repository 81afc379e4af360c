/*
 * Uploads the oldest io-stat row, one per run. It reads the row with the lowest event_id, deletes
 * it and lowers the in-memory count before sending. The row is removed even when event reporting
 * is off, so in that case the table drains without anything being sent. The response goes to the
 * store's db listener.
 */
package com.tencent.odk.client.iostat;

import android.content.Context;
import android.database.Cursor;

import com.tencent.odk.StatConfig;
import com.tencent.odk.client.service.task.StatDispatcher;
import com.tencent.odk.client.utils.CommonUtils;
import com.tencent.odk.client.utils.HttpClient;

public class SendIoStatJob extends StorageJob {


  public SendIoStatJob(EventStore store, String name) {
    super(store, name);
  }

  @Override
  public void execute() {
    // When the in-memory count says the table is empty, the query is skipped.
    if (EventStore.getIoStatCount(store) == 0) {
      return;
    }
    Cursor cursor = null;
    try {
      cursor =
          EventStore.getDatabase(store).query(
              "io_stat",
              null,
              null,
              null,
              null,
              null,
              "event_id",
              "1"
          );
      if (CommonUtils.hasFirstRow(cursor)) {
        EventStore.getDatabase(store).delete(
            "io_stat",
            "event_id = "
                + cursor.getInt(cursor.getColumnIndex("event_id")),
            null
        );

        String ioInfo = cursor.getString(cursor.getColumnIndex("content"));
        EventStore.decrementIoStatCount(store);

        if (!StatDispatcher.getInstance((Context) null).isEventReportEnabled()) {
          return;
        }

        HttpClient.post(
            StatConfig.getBossReportUrl(),
            ioInfo.getBytes(),
            EventStore.getDbListener(store)
        );
      }
    } finally {
      // This runs on every path, including the early return when reporting is off.
      CommonUtils.closeCursor(cursor);
    }
  }
}
