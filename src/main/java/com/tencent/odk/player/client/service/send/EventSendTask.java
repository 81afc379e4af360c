/*
 * Sends a single named event and stores it for later when the send is slow or impossible. While
 * online, run arms a 3-second timeout and then sends; while offline it stores the event at once.
 * The HTTP reply goes to NormalSendTask and the timeout to SendTimeoutJob. Both race on sendState,
 * so whichever moves the state first decides whether the event stays stored, is updated or is
 * deleted.
 */
package com.tencent.odk.player.client.service.send;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.odk.player.StatConfig;
import com.tencent.odk.player.client.exception.ExceptionReportManager;
import com.tencent.odk.player.client.storage.EventDao;
import com.tencent.odk.player.client.storage.StoredEvent;
import com.tencent.odk.player.client.util.CommonUtils;
import com.tencent.odk.player.client.util.HttpSender;
import com.tencent.odk.player.client.util.OdkPlayerLogger;
import com.tencent.odk.player.client.util.NamedHandler;
import com.tencent.odk.player.client.util.ResultCallback;
import com.tencent.odk.player.client.util.TaskExecutor;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class EventSendTask implements Runnable {
    public Context context;

    public String eventName;

    /**
     * Set by insertEvent, possibly on the scheduler thread after a timeout, and read by the reply
     * callback and its follow-up jobs. It is null while that insert has not returned.
     */
    public volatile StoredEvent pendingEvent;

    public EventDao storage;

    public NamedHandler reporter;

    /**
     * Send time in seconds, later passed with a config-carrying reply to
     * ConfigRepository.applyConfig.
     */
    public long sendTime;

    public ResultCallback callback = new NormalSendTask(this);

    // 1: 发送中，2: 超时后已入库，3: 发送成功，4: 发送失败
    public AtomicInteger sendState = new AtomicInteger(1);

    public EventSendTask(Context context, String eventName, NamedHandler reporter) {
        this.context = context;
        this.eventName = eventName;
        this.storage = EventDao.getInstance(context);
        this.reporter = reporter;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        try {
            NetworkMonitor monitor = NetworkMonitor.getInstance(context);
            if (monitor.isConnected()) {
                // Scheduled before the send, so a slow reply, or a sendEvent that throws, still
                // lets the timeout move the state to 2 and store the event.
                TaskExecutor.scheduler.schedule(
                        new SendTimeoutJob(this),
                        3000,
                        TimeUnit.MILLISECONDS
                );
                sendEvent();
            } else {
                insertEvent(false);
            }
        } catch (Throwable e) {
            OdkPlayerLogger.error("handleEvent", e);
            ExceptionReportManager.getInstance(context).reportException(e, 8001, "handleEvent " + e.toString());
        }
    }

    public void sendEvent() {
        sendTime = System.currentTimeMillis() / 1000;
        byte[] eventData = CommonUtils.toPayload(CommonUtils.prepareEvent(eventName, 0));
        HttpSender.send(StatConfig.getStatReportUrl(), eventData, callback);
    }

    void insertEvent(boolean rightTime) {
        try {
            pendingEvent = EventDao.getInstance(context).insertEvent(eventName, rightTime);
        } catch (Throwable e) {
            OdkPlayerLogger.error("insert event", e);
            ExceptionReportManager.getInstance(context).reportException(e, 8001, "insert event " + e.toString());
            sendState.compareAndSet(2, 1);
        }
    }

}
