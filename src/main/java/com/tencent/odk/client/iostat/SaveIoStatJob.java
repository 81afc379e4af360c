/*
 * Inserts one io-stat string as a new io_stat row. The in-memory count rises only when the insert
 * succeeds, and once that count passes 100 the store's io-stat deletion runs.
 */
package com.tencent.odk.client.iostat;

import android.content.ContentValues;

public class SaveIoStatJob extends StorageJob {

  public final String content;

  public SaveIoStatJob(EventStore store, String name, String content) {
    super(store, name);
    this.content = content;
  }

  @Override
  public void execute() {
    ContentValues values = new ContentValues();
    values.put("content", content);

    if (EventStore.getDatabase(store).insert("io_stat", null, values) != -1L) {
      EventStore.incrementIoStatCount(store);
      if (EventStore.getIoStatCount(store) > 100) {
        EventStore.runDeleteIoStat(store);
      }
    }
  }
}
