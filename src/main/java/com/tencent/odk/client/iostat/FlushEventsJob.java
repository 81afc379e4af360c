package com.tencent.odk.client.iostat;

public class FlushEventsJob extends StorageJob {

  public final EventStore store6;

  public FlushEventsJob(EventStore store, String name) {
    super(store, name);
    this.store6 = store;
  }

  /**
   * Runs runClearOverData on the storage worker, like the other jobs.
   */
  @Override
  public void execute() {
    EventStore.runClearOverData(store6);
  }
}
