/*
 * Sends one monitor event with its timestamp through WnsNotify. When the send reports failure, it
 * logs and appends the event to the monitor's pending list while holding that list's lock, where
 * EventFlushTask later picks it up.
 */
package wns.monitor;

import com.tencent.wnsnetsdk.monitor.MonitorHelper;

import wns.log.WnsLogger;
import e.n.H.service.WnsNotify;

/**
 * 事件发送任务
 */
public class EventSendTask implements Runnable {

    public final MonitorHelper monitor;
    public final MonitorHelper.MonitorEvent event;
    public final long timestamp;

    public EventSendTask(MonitorHelper monitor, MonitorHelper.MonitorEvent event, long timestamp) {
        this.monitor = monitor;
        this.event = event;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        // The event travels as its enum ordinal, so sender and receiver must share the same
        // constant order.
        boolean success = WnsNotify.sendEventWithExtra(17, event.ordinal(), timestamp);
        if (!success) {
            WnsLogger.warn("MonitorHelper", "sendEvent fail, record event:" + event.name());
            synchronized (MonitorHelper.pendingEventsOf(monitor)) {
                MonitorHelper.pendingEventsOf(monitor).add(event);
            }
        }
    }

}
