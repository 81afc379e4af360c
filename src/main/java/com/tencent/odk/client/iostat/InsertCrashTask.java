/*
 * Inserts one crash row prepared by EventStore.insertException and adds one to storedCount only
 * when SQLite returns a row id other than -1. The plain content is kept only for the debug log.
 */
package com.tencent.odk.client.iostat;

import android.content.ContentValues;

import com.tencent.odk.client.utils.OdkLogger;

/**
 * 插入一个 Crash 异常任务
 */
public class InsertCrashTask extends StorageJob {
    private final ContentValues values;
    private final String content;

    public InsertCrashTask(EventStore eventStore, String failedMessage, ContentValues values, String content) {
        super(eventStore, failedMessage);
        this.values = values;
        this.content = content;
    }

    /**
     * 执行
     */
    @Override
    public void execute() {
        long insertedId = EventStore.getDatabase(store).insert("events", null, values);
        if (insertedId != -1) {
            EventStore.getStoredCounter(store).getAndIncrement();
            OdkLogger.debug("insert crash :" + content + "  sussccessful");
        }
    }
}
