/*
 * Completes one normal event-batch send owned by an EventHandler, reusing SendCallback's reply
 * parsing. On both success and failure it records upload statistics with the batch size and
 * elapsed time, asks StatDispatcher to flush, and then settles the handler's save state together
 * with SendTimeoutTask. The shared AtomicInteger decides which side acts: values 1 and 2 resolve
 * to 3 on success or to 4 on failure, and compare-and-set lets only one outcome apply to each
 * batch.
 */
package com.tencent.odk.client.service.task;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

import com.tencent.odk.client.iostat.EventRecord;
import com.tencent.odk.client.iostat.EventStore;
import com.tencent.odk.client.stat.EventStatManager;
import com.tencent.odk.client.utils.CommonUtils;
import com.tencent.odk.client.utils.OdkLogger;

public class NormalSendCallback extends SendCallback {

    public final EventHandler mOwnerInstance;

    /**
     * 构造函数
     */
    public NormalSendCallback(EventHandler instance) {
        // eventCount for error reports is the handler's event count at construction time.
        super(StatDispatcher.getContext(), "normal send", EventHandler.getCount(instance));
        mOwnerInstance = instance;
    }

    @Override
    public void onResponse(int httpStatsCode, String responseText, Throwable error) {
        super.onResponse(httpStatsCode, responseText, error);
    }

    @Override
    public void onFailure(int errorCode) {
        int costtime = (int) CommonUtils.microsToSeconds((System.nanoTime() - EventHandler
                .getLastTime(mOwnerInstance)));
        EventStatManager.recordUploadFailed(context, EventHandler.getCount(mOwnerInstance),
                errorCode, costtime);
        StatDispatcher.getInstance(context).submitFlushAll();
        AtomicInteger state = EventHandler.getSaveState(mOwnerInstance);
        // Example: the timeout task already moved 1 to 2 and ran invokeInsertEvents(true), so
        // failure now moves 2 to 4 and asks the store to recover the sending events. If the state
        // is still 1, failure moves it to 4, so a later timeout does nothing, and
        // invokeInsertEvents(false) is called.
        if (state.compareAndSet(2, 4)) {
            OdkLogger.debug("send failed , event already insert but not completed , need recovery after");
            EventHandler.getStore(mOwnerInstance).recoverySendingEvent(EventHandler.getEvents(mOwnerInstance));
        } else if (state.compareAndSet(1, 4)) {
            EventHandler.invokeInsertEvents(mOwnerInstance, false);
        }
    }

    @Override
    public void onSuccess(JSONObject promt) {

        int costtime = (int) CommonUtils.microsToSeconds((System.nanoTime() - EventHandler
                .getLastTime(mOwnerInstance)));
        EventStatManager.recordUploadOk(context, EventHandler.getCount(mOwnerInstance), costtime);
        StatDispatcher.getInstance(context).submitFlushAll();
        // The store is asked to send its stored events only on success.
        EventStore.getInstance(context).sendStoredEvents();
        StringBuilder builder = new StringBuilder(100).append("( ");

        // The index list is built only for the debug messages below.
        for (EventRecord event : EventHandler.getEvents(mOwnerInstance)) {
            builder.append(event.getIndex()).append(" ");
        }
        builder.append(")");
        // send success
        AtomicInteger state = EventHandler.getSaveState(mOwnerInstance);
        // Moving 1 to 3 means the timeout task has not changed the state, so only a log line is
        // written; moving 2 to 3 means it has, so the store deletes the events.
        if (state.compareAndSet(1, 3)) {
            OdkLogger.debug("send  idx in " + builder.toString() + " events ok");
        } else if (state.compareAndSet(2, 3)) {
            OdkLogger.debug("send  " + builder.toString()
                    + " events ok, event alread insert , need  delete");
            EventHandler.getStore(mOwnerInstance).deleteSentEvents(EventHandler.getEvents(mOwnerInstance));
        }
    }
}
