/*
 * Removes rows that have already been sent from the events table and then starts the next send
 * batch. EventStore.deleteSentEvents queues this job on its task queue. execute builds a single
 * "event_id in (...)" delete from the records. For records with no row id it looks the id up in
 * the idMap that InsertEventsTask filled. After the delete it lowers both shared counters by the
 * number of rows removed, records timing through IoStatCollector, and calls sendStoredEvents only
 * when every requested row was deleted.
 */
package com.tencent.odk.client.iostat;

import com.tencent.odk.client.crash.ExceptionReportManager;
import com.tencent.odk.client.repository.SystemConfigRepository;
import com.tencent.odk.client.service.task.StatDispatcher;
import com.tencent.odk.client.utils.CommonUtils;
import com.tencent.odk.client.utils.OdkLogger;

import java.util.List;

/**
 * 删除已经发送的数据事件
 */
public class DeleteEventsTask extends StorageJob {
    private final List<EventRecord> sentEvents;

    public DeleteEventsTask(EventStore eventStore, String failedMessage, List<EventRecord> sentEvents) {
        super(eventStore, failedMessage);
        this.sentEvents = sentEvents;
    }

    /**
     * 执行
     */
    @Override
    public void execute() {
        StringBuilder selection = new StringBuilder(100);
        selection.append("event_id in (");
        for (EventRecord sentEvent : sentEvents) {
            long id = sentEvent.getId();
            // An id of -1 means the record was built in memory and never read back from the
            // database, so its row id has to come from idMap under the index that storeEvents gave
            // it. A record missing from idMap is reported and left out of the delete.
            if (id == -1) {
                Long sqliteId = EventStore.getIdMap(store).get(sentEvent.getIndex());
                if (sqliteId == null) {
                    String message = "delete event no this index : " + sentEvent.getIndex();
                    OdkLogger.warn(message);
                    ExceptionReportManager.getInstance(StatDispatcher.getContext()).reportFrequentException(null, 7006, message, EventStore.getStoredCounter(store).get());
                    continue;
                }
                id = sqliteId;
            }
            selection.append(id).append(",");
        }
        // Drops the comma after the last id, giving for example "event_id in (5,6,9)". If every
        // record was skipped the list is left empty.
        if (selection.charAt(selection.length() - 1) == ',') {
            selection.deleteCharAt(selection.length() - 1);
        }
        selection.append(")");
        long deleteTime, deleteTimeJni;
        deleteTime = System.nanoTime();
        int realDeleted = EventStore.getDatabase(store).delete("events", selection.toString(), null);
        deleteTimeJni = System.nanoTime();
        // Both counters drop by the same amount because every row handed to this job was counted
        // in storedCount and, once marked as sending, in sentCount.
        EventStore.getStoredCounter(store).getAndAdd(-realDeleted);

        EventStore.getSentCounter(store).getAndAdd(-realDeleted);
        long deleteTimeInterval = CommonUtils.microsToSeconds(deleteTimeJni - deleteTime);
        IoStatCollector.recordDelete(EventStore.getContext(store), sentEvents.size(), realDeleted, deleteTimeInterval);
        if (deleteTimeInterval > SystemConfigRepository.getMaxSendInterval()) {
            ExceptionReportManager.getInstance(StatDispatcher.getContext()).reportFrequentException(null, 7004, "deleteSentEvent excute too long  " + deleteTimeInterval + " ms", EventStore.getStoredCounter(store).get());
        }
        // A short delete is reported and does not start another batch. For example, 3 records with
        // 2 rows removed reports 7006 and skips sendStoredEvents. Only a full match chains the
        // next send.
        if (realDeleted != sentEvents.size()) {
            String message = "delete events failed , need delte count is  " + sentEvents.size() + " real delete count is " + realDeleted + " ,where " + selection.toString();
            OdkLogger.debug(message);
            ExceptionReportManager.getInstance(StatDispatcher.getContext()).reportFrequentException(null, 7006, message, EventStore.getStoredCounter(store).get());
        } else {
            store.sendStoredEvents();
            OdkLogger.debug("delete events successful , where " + selection.toString());
        }
    }


}
