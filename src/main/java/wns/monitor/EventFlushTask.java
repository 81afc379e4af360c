/*
 * Drains the monitor's pending event list while holding its lock, sending each event with the time
 * stored for it in the monitor's event-time map. The list is cleared afterwards, so an event with
 * no stored time is dropped rather than kept.
 */
package wns.monitor;

import com.tencent.wnsnetsdk.monitor.MonitorHelper;

/**
 * 事件上报任务
 */
public class EventFlushTask implements Runnable {

    public final MonitorHelper monitor;

    public EventFlushTask(MonitorHelper monitor) {
        this.monitor = monitor;
    }

    @Override
    public void run() {
        synchronized (MonitorHelper.pendingEventsOf(monitor)) {
            for (int i = 0; i < MonitorHelper.pendingEventsOf(monitor).size(); i++) {
                MonitorHelper.MonitorEvent event = (MonitorHelper.MonitorEvent) MonitorHelper.pendingEventsOf(monitor).get(i);
                Long eventTime = (Long) MonitorHelper.eventTimesOf(monitor).get(event);
                if (eventTime != null) {
                    monitor.notifyNetServiceEvent(event, eventTime);
                }
            }
            MonitorHelper.pendingEventsOf(monitor).clear();
        }
    }

}
