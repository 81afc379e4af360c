/*
 * Storage job whose only work is the store's clear-over-data routine.
 */
package com.tencent.odk.client.iostat;

public class FlushEventsJob extends StorageJob {


  public FlushEventsJob(EventStore store, String name) {
    super(store, name);
  }

  @Override
  public void execute() {
    EventStore.runClearOverData(store);
  }
}
