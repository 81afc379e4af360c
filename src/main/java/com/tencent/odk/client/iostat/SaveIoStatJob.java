package com.tencent.odk.client.iostat;

import android.content.ContentValues;

public class SaveIoStatJob extends StorageJob {

  public final EventStore store8;
  public final String content;

  public SaveIoStatJob(EventStore store, String name, String content) {
    super(store, name);
    this.store8 = store;
    this.content = content;
  }

  @Override
  public void execute() {
    ContentValues values = new ContentValues();
    values.put("content", content);

    // insert returns -1 on failure. Only successful inserts count.
    if (EventStore.getDatabase(store8).insert("io_stat", null, values) != -1L) {
      EventStore.incrementIoStatCount(store8);
      // Above 100 stored rows, runDeleteIoStat trims the table.
      if (EventStore.getIoStatCount(store8) > 100) {
        EventStore.runDeleteIoStat(store8);
      }
    }
  }
}
