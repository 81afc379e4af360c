/*
 * Reads unsent events from the store in batches and passes each batch to an UploadJob. The
 * counters cap how many events may go out: no more than the stored count minus those already
 * sending, and no more than the configured maximum minus those sending. Each batch is queried,
 * marked as sending, encoded into a bracketed comma-separated list, compressed, and queued on
 * TaskExecutor. The loop stops early when the network is down, a query returns nothing, or no row
 * could be marked.
 */
package com.tencent.odk.player.client.storage;

import android.content.Context;

import com.tencent.odk.player.StatConfig;
import com.tencent.odk.player.client.exception.ExceptionReportManager;
import com.tencent.odk.player.client.util.CommonUtils;
import com.tencent.odk.player.client.util.OdkPlayerLogger;
import com.tencent.odk.player.client.util.TaskExecutor;
import com.tencent.odk.player.client.repository.ConfigRepository;
import com.tencent.odk.player.client.service.send.BatchSendTask;
import com.tencent.odk.player.client.service.send.NetworkMonitor;
import com.tencent.odk.player.client.service.send.StatManager;

import java.util.List;

public class SendStoredEventsJob implements Runnable {
    public final EventDao store;

    public SendStoredEventsJob(EventDao store) {
        this.store = store;
    }

    public void run() {
        if (!EventDao.isEnabled(store)) {
            return;
        }

        // All work is skipped when nothing is stored, when every stored event is already sending,
        // or when the sending count has reached the limit.
        if (EventDao.getEventCounter(store).get() != 0
                && EventDao.getEventCounter(store).get() != EventDao.getSentCounter(store).get()
                && EventDao.getSentCounter(store).get() < ConfigRepository.getMaxEventCount()) {
            try {
                int isSendingCount = EventDao.getSentCounter(store).get();
                int maxSendLimit = ConfigRepository.getMaxEventCount();
                int maxCnInDB = (int) (EventDao.getEventCounter(store).get() - isSendingCount);
                // The limit is reduced by the events already sending, and only when some are
                // sending.
                if (EventDao.getSentCounter(store).get() != 0) {
                    maxSendLimit -= isSendingCount;
                }

                // Worked case: 120 stored, 20 sending and a limit of 100 give maxCnInDB 100 and
                // maxSendLimit 80, so 80 events may be sent.
                int maxCanSendEvent = maxSendLimit >= maxCnInDB ? maxCnInDB : maxSendLimit;
                int maxBatchReportCnt = StatConfig.getMaxBatchReportCount();
                // Ceiling division: 80 events with a batch size of 30 give 2 full batches plus 1
                // for the remainder, so 3 requests.
                int realSendCount = maxCanSendEvent / maxBatchReportCnt;
                if (maxCanSendEvent % maxBatchReportCnt != 0) {
                    realSendCount++;
                }

                OdkPlayerLogger.debug("sendStoredEvent , totalCount : " + EventDao.getEventCounter(store).get() + " , isSendingCount :  " + EventDao.getSentCounter(store)
                        + " maxCanSendEvent : " + maxCanSendEvent);

                StringBuilder contentBuilder = new StringBuilder();
                for (int i = 0; i < realSendCount; ++i) {
                    if (!NetworkMonitor.getInstance((Context) null).isConnected()) {
                        return;
                    }

                    // 单个请求的合批限制 maxBatchReportCnt
                    List<StoredEvent> storedEventlist = this.store.queryEvents(StatConfig.getMaxBatchReportCount());
                    if (storedEventlist == null || storedEventlist.size() == 0) {
                        return;
                    }

                    int updateCount = this.store.markEventsSending(storedEventlist);
                    // Zero marked rows aborts the whole run. A partial count is only reported, and
                    // the full list is still sent.
                    if (updateCount == 0) {
                        ExceptionReportManager.getInstance(StatManager.getAppContext()).reportException(null, 7006,
                                "sendingEvent failed, this time not send store, need update count is  " + storedEventlist.size(),
                                EventDao.getEventCounter(store).get());
                        return;
                    }

                    if (updateCount != storedEventlist.size()) {
                        ExceptionReportManager.getInstance(StatManager.getAppContext()).reportException(null, 7006,
                                "sendingEvent excute error , need update count is  " + storedEventlist.size() + " real update size = " + updateCount,
                                EventDao.getEventCounter(store).get());
                    }

                    // build stat events
                    BatchSendTask task = new BatchSendTask(StatManager.getAppContext(), storedEventlist);

                    contentBuilder.append("[");
                    for (StoredEvent item : storedEventlist) {
                        String event = CommonUtils.encodeEvent(item.getContent(), item.getTimestamp());
                        // Content is dropped from each item after encoding, while the items
                        // themselves still go to BatchSendTask.
                        item.setContent(null);
                        contentBuilder.append(event);
                        contentBuilder.append(',');
                    }

                    // Removes the trailing comma; the list is non-empty here, so at least one
                    // comma exists.
                    contentBuilder.deleteCharAt(contentBuilder.length() - 1);
                    contentBuilder.append("]");

                    byte[] content = CommonUtils.compress(contentBuilder.toString());
                    // The builder is emptied so the next batch starts again at the opening
                    // bracket.
                    contentBuilder.delete(0, contentBuilder.length());
                    // Each batch gets its own UploadJob carrying the compressed bytes and the
                    // BatchSendTask for those events.
                    TaskExecutor.execute(new UploadJob(this, content, task));
                }
            } catch (Throwable throwable) {
                OdkPlayerLogger.exception("sendStoredEvent", throwable);
                ExceptionReportManager.getInstance(StatManager.getAppContext()).reportException(throwable, 7003, "sendStoredEvent " + throwable.toString(),
                        EventDao.getEventCounter(store).get());
            }
        }
    }
}
