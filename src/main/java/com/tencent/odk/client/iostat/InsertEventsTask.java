/*
 * Writes a batch of events in one transaction and then updates the store's shared state. execute
 * times insertEvents, records the counts through IoStatCollector, and queues clearOverData through
 * runClearOverDataAsync once storedCount reaches the maximum. insertEvents encodes each event's
 * content before writing it. It then updates storedCount, sentCount and idMap only after the
 * transaction has ended, so these change only for committed rows.
 */
package com.tencent.odk.client.iostat;

import android.content.ContentValues;

import com.tencent.odk.StatConfig;
import com.tencent.odk.client.crash.ExceptionReportManager;
import com.tencent.odk.client.repository.SystemConfigRepository;
import com.tencent.odk.client.service.task.StatDispatcher;
import com.tencent.odk.client.utils.CommonUtils;
import com.tencent.odk.client.utils.OdkLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * 插入事件任务
 */
public class InsertEventsTask extends StorageJob {
    private final List<EventRecord> events;
    private final boolean replace;

    public InsertEventsTask(EventStore eventStore, String failedMessage, List<EventRecord> events, boolean replace) {
        super(eventStore, failedMessage);
        this.events = events;
        this.replace = replace;
    }

    /**
     * 执行
     */
    @Override
    public void execute() {
        ContentValues values = new ContentValues(4);
        long insertTime, insertTimeJni;
        insertTime = System.nanoTime();
        // The replace flag is the dispose flag from storeEvents and tells insertEvents whether the
        // rows were stored as sending.
        int insert = insertEvents(events, replace, values);
        // insert完毕
        insertTimeJni = System.nanoTime();
        long insertTimeInterval = CommonUtils.microsToSeconds(insertTimeJni - insertTime);
        IoStatCollector.recordInsert(EventStore.getContext(store), events.size(), insert, insertTimeInterval);
        if (insertTimeInterval > SystemConfigRepository.getMaxSendInterval()) {
            ExceptionReportManager.getInstance(StatDispatcher.getContext()).reportFrequentException(null, 7004, "insertEvent excute too long  " + insertTimeInterval + " ms", EventStore.getStoredCounter(store).get());
        }
        // This check runs after the insert, so an insert that takes storedCount to the maximum
        // triggers the async clear in the same job.
        if (EventStore.getStoredCounter(store).get() >= StatConfig.getMaxStoreEventCount()) {
            EventStore.runClearOverDataAsync(store);
        }
    }

    /**
     * 同步插入事件
     * @param events 事件
     * @param dispose 是否已标记为发送中
     * @param values content values
     * @return 插入数目
     */
    public int insertEvents(List<EventRecord> events, final boolean dispose, ContentValues values) {
        int success = 0;
        List<EventRecord> inserted = new ArrayList<EventRecord>();
        List<Long> insertedIds = new ArrayList<Long>();
        try {
            EventStore.getDatabase(store).beginTransaction();
            for (EventRecord event : events) {
                // One ContentValues is reused for every row, and all four columns are overwritten
                // on each pass.
                values.put("content", EventStore.encodeContent(event.getContent()));
                values.put("send_count", event.getSendCount());
                values.put("status", event.getStatus());
                values.put("timestamp", event.getTimestamp());
                // insertOrThrow throws rather than returning -1 on most failures. That sends the
                // batch to the catch block, so the else branch below is reached less often.
                long insertedId = EventStore.getDatabase(store).insertOrThrow("events", null, values);
                if (insertedId != -1) {
                    inserted.add(event);
                    insertedIds.add(insertedId);
                    OdkLogger.debug("insert " + event.getContent() + " send_count " + values.getAsInteger("send_count") + "id : " + insertedId + " index : " + event.getIndex() + " sussccessful");
                    success++;
                } else {
                    String message = "insert failed ,  ei: " + CommonUtils.extractEiValue(event.getContent());
                    OdkLogger.error(message);
                    ExceptionReportManager.getInstance(StatDispatcher.getContext()).reportFrequentException(null, 7006, message, EventStore.getStoredCounter(store).get());
                }
            }
            EventStore.getDatabase(store).setTransactionSuccessful();
        } catch (Exception e) {
            String exceptionMsg = "insertEventsSync error: " + e;
            OdkLogger.error(exceptionMsg, e);
            success = 0;
            inserted.clear();
            ExceptionReportManager.getInstance(StatDispatcher.getContext()).reportFrequentException(e, 7003, exceptionMsg, EventStore.getStoredCounter(store).get());
        } finally {
            try {
                // Counters are updated only after endTransaction returns. For 3 events inserted
                // with dispose true, storedCount and sentCount each rise by 3 and idMap gains 3
                // index-to-id entries.
                EventStore.getDatabase(store).endTransaction();
                for (int i = 0; i < inserted.size(); i++) {
                    EventStore.getStoredCounter(store).getAndIncrement();
                    if (dispose) {
                        EventStore.getSentCounter(store).getAndIncrement();
                    }
                    // inserted and insertedIds are filled together, so position i in one matches
                    // position i in the other. DeleteEventsTask reads this map for records without
                    // a row id.
                    EventStore.getIdMap(store).put(inserted.get(i).getIndex(), insertedIds.get(i));
                }
            } catch (Exception e) {
                // If endTransaction or the counter loop throws, the method returns 0, even though
                // some counters may already have been raised.
                success = 0;
                OdkLogger.warn("insertEventsSync", e);
            }
        }
        return success;
    }
}
