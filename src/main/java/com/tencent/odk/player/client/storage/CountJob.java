/*
 * DatabaseJob whose execute returns EventDao.clearOverDataOf for its store; the base run may
 * record that value under key.
 */
package com.tencent.odk.player.client.storage;

public class CountJob extends DatabaseJob {
    public final EventDao store;

    public CountJob(EventDao store, int key, boolean storeResult) {
        super(store, key, storeResult);
        this.store = store;
    }

    @Override
    public long execute() {
        return EventDao.clearOverDataOf(store);
    }
}
