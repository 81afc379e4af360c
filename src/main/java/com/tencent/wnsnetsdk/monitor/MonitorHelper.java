/*
 * Collects timestamps of start-up and first-command milestones from the client and its network
 * service, then reports them as one summary. Each MonitorEvent is stored at most once in
 * eventTimes, at SystemClock.elapsedRealtime unless a time is passed in. recordEventAt also asks
 * handleSpecialEvent whether to forward the event at once through an EventSendTask or hold it.
 * INIT is held and service start and end are queued in pendingEvents; a client bind or a command
 * callback releases them. start schedules a ReportTask, and reportFirstRunEvent turns the stored
 * times into parameters for the WNSFirstRunEvent report.
 */
package com.tencent.wnsnetsdk.monitor;

import android.os.SystemClock;
import android.text.TextUtils;

import wns.log.WnsLogger;
import wns.monitor.EventFlushTask;
import wns.monitor.EventSendTask;
import wns.monitor.ReportTask;
import wns.report.ReportChannel;
import app.task.TaskExecutor;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MonitorHelper {
    /**
     * Instance returned by getInstance; the constructor is still public, and each new instance
     * keeps its own event times.
     */
    public static final MonitorHelper instance = new MonitorHelper();
    /**
     * Filled once at class load so that eventOf can turn an int ordinal back into its constant.
     */
    public static final Map<Integer, MonitorEvent> eventsByOrdinal = new ConcurrentHashMap();
    public long flushDelayMs = 5000;
    public boolean trackPending = true;
    public Object trackLock = new Object();
    public volatile boolean flushScheduled = false;
    /**
     * Maps each event to elapsed-realtime millis; the first time stored wins, and later attempts
     * to record the same event return false.
     */
    public Map<MonitorEvent, Long> eventTimes = new ConcurrentHashMap();
    public String channel = "";
    public String appTag = "";
    public List<MonitorEvent> pendingEvents = new LinkedList();
    public String trackedCmd = "";
    public Map<String, Boolean> trackCmds = new ConcurrentHashMap();

    public enum MonitorEvent {
        UNKNOWN,
        INIT,
        MAIN_NET_SERVICE_START,
        NET_SERVICE_PROCESS_START,
        NET_SERVICE_SERVICE_START,
        NET_SERVICE_SERVICE_END,
        NET_SERVICE_SERVICE_CLIENT_BIND,
        MAIN_NET_SERVICE_CONNECTED,
        MAIN_KEY_CMD_IN,
        NET_SERVICE_KEY_CMD_IN,
        NET_SERVICE_KEY_CMD_IN_CACHE_REQUEST,
        NET_SERVICE_KEY_CMD_IN_SEND_QUEUE,
        NET_SERVICE_KEY_CMD_SEND_TO_NET,
        NET_SERVICE_KEY_CMD_RECV_FIRST_BYTE_FROM_NET,
        NET_SERVICE_KEY_CMD_RECV_LAST_BYTE_FROM_NET,
        NET_SERVICE_KEY_CMD_RECV_CALLBACK,
        MAIN_KEY_CMD_CALLBACK_START,
        MAIN_KEY_CMD_CALLBACK_END,
        NET_SERVICE_SESSION_RUN_START,
        NET_SERVICE_SESSION_CONNECT_START,
        NET_SERVICE_SESSION_CONNECTED,
        NET_SERVICE_SESSION_SECURITY_HANDSHAKED,
        NET_SERVICE_SESSION_HANDSHAKED,
        NET_SERVICE_SESSION_RUN_END,
        NET_SERVICE_SESSION_PING_SEND,
        NET_SERVICE_SESSION_PING_RECV
    }

    static {
        for (MonitorEvent monitorEvent : MonitorEvent.values()) {
            eventsByOrdinal.put(Integer.valueOf(monitorEvent.ordinal()), monitorEvent);
        }
    }

    public MonitorHelper() {
        // UNKNOWN is stamped 0, so elapsedBetween(UNKNOWN, INIT) yields INIT's own
        // elapsed-realtime value, and UNKNOWN can never be recorded afterwards.
        this.eventTimes.put(MonitorEvent.UNKNOWN, Long.valueOf(0L));
    }

    // Accessors used by the helper tasks.
    public static List pendingEventsOf(MonitorHelper helper) {
        return helper.pendingEvents;
    }

    public static Map eventTimesOf(MonitorHelper helper) {
        return helper.eventTimes;
    }

    public static void reportFirstRun(MonitorHelper helper) {
        helper.reportFirstRunEvent();
    }

    public static final MonitorHelper getInstance() {
        return instance;
    }

    /**
     * Called when the client starts its network service: marks INIT (held until the service binds,
     * see handleSpecialEvent) and schedules the first-run report.
     */
    public void start() {
        // recordEventNow is used rather than recordEvent so that INIT passes through
        // handleSpecialEvent; if INIT is already stored, nothing changes, but the flush is still
        // scheduled.
        recordEventNow(MonitorEvent.INIT);
        scheduleFlush();
    }

    public final void notifyInitEvent() {
        // There is no sent flag, so each call, whether from a bind or a command callback, queues
        // another EventSendTask with the same INIT time; before INIT is stored, nothing happens.
        Long time = this.eventTimes.get(MonitorEvent.INIT);
        if (time != null) {
            notifyNetServiceEvent(MonitorEvent.INIT, time.longValue());
        }
    }

    public final void notifyPendingEvents() {
        // The lock covers only the emptiness check: an empty list queues no task, and otherwise
        // the EventFlushTask runs later on the shared executor.
        synchronized (this.pendingEvents) {
            if (this.pendingEvents.isEmpty()) {
                return;
            }
        }
        TaskExecutor.getExecutor().execute(new EventFlushTask(this));
    }

    public static MonitorEvent eventOf(int ordinal) {
        // Ordinals outside the enum, such as -1 or 26, fall back to UNKNOWN instead of null.
        MonitorEvent monitorEvent = eventsByOrdinal.get(Integer.valueOf(ordinal));
        return monitorEvent == null ? MonitorEvent.UNKNOWN : monitorEvent;
    }

    /**
     * Stores the current time without calling handleSpecialEvent and without sending anything.
     */
    public boolean recordEvent(MonitorEvent monitorEvent) {
        if (this.eventTimes.containsKey(monitorEvent)) {
            WnsLogger.debug("MonitorHelper", "record fail, we have contained event:" + monitorEvent.name());
            return false;
        }
        return storeEventTime(monitorEvent, SystemClock.elapsedRealtime());
    }

    public boolean recordEventNow(MonitorEvent monitorEvent) {
        return recordEventAt(monitorEvent, SystemClock.elapsedRealtime());
    }

    /**
     * Returns true when the event is fully handled here and must not also be sent on its own;
     * false lets recordEventAt send it. NET_SERVICE_KEY_CMD_RECV_CALLBACK releases the held events
     * and still returns false, so it is sent as well.
     */
    public boolean handleSpecialEvent(MonitorEvent monitorEvent) {
        if (monitorEvent == MonitorEvent.INIT) {
            return true;
        }
        if (monitorEvent == MonitorEvent.NET_SERVICE_SERVICE_START) {
            synchronized (this.pendingEvents) {
                // Service start and end are only queued here and wait for notifyPendingEvents.
                this.pendingEvents.add(monitorEvent);
            }
            return true;
        }
        if (monitorEvent == MonitorEvent.NET_SERVICE_SERVICE_END) {
            synchronized (this.pendingEvents) {
                this.pendingEvents.add(monitorEvent);
            }
            return true;
        }
        if (monitorEvent == MonitorEvent.NET_SERVICE_SERVICE_CLIENT_BIND) {
            // Reads back the bind time that recordEventAt has just stored; a direct call before
            // any bind finds null and skips this send.
            Long time = this.eventTimes.get(MonitorEvent.NET_SERVICE_SERVICE_CLIENT_BIND);
            if (time != null) {
                notifyNetServiceEvent(MonitorEvent.NET_SERVICE_SERVICE_CLIENT_BIND, time.longValue());
            }
            notifyInitEvent();
            notifyPendingEvents();
            return true;
        }
        if (monitorEvent != MonitorEvent.NET_SERVICE_KEY_CMD_RECV_CALLBACK) {
            return false;
        }
        notifyInitEvent();
        notifyPendingEvents();
        return false;
    }

    public boolean recordEventAt(MonitorEvent monitorEvent, long time) {
        if (this.eventTimes.containsKey(monitorEvent)) {
            WnsLogger.debug("MonitorHelper", "record fail, we have contained event:" + monitorEvent.name());
            return false;
        }
        // The time is stored before handleSpecialEvent runs, because the bind branch reads it back
        // from the map.
        this.eventTimes.put(monitorEvent, Long.valueOf(time));
        if (handleSpecialEvent(monitorEvent)) {
            return true;
        }
        // Example: NET_SERVICE_SESSION_CONNECTED is not special, so it is stored and then sent
        // with its time in an EventSendTask.
        return notifyNetServiceEvent(monitorEvent, time);
    }

    /**
     * Store-only path shared by recordEvent and recordCmdEventTimed; a duplicate returns false and
     * leaves the first time in place.
     */
    public boolean storeEventTime(MonitorEvent monitorEvent, long time) {
        if (this.eventTimes.containsKey(monitorEvent)) {
            WnsLogger.debug("MonitorHelper", "record fail, we have contained event:" + monitorEvent.name());
            return false;
        }
        this.eventTimes.put(monitorEvent, Long.valueOf(time));
        return true;
    }

    public boolean recordCmdEvent(String cmd, MonitorEvent monitorEvent) {
        // A time of 0 means now in recordCmdEventTimed, so this records the current time and goes
        // through the notify path.
        return recordCmdEventAt(cmd, monitorEvent, 0L);
    }

    public boolean recordCmdEventAt(String cmd, MonitorEvent monitorEvent, long time) {
        return recordCmdEventTimed(cmd, monitorEvent, time, true);
    }

    public boolean recordCmdEventNow(String cmd, MonitorEvent monitorEvent) {
        // false means the event is stored with the current time but neither handled as special nor
        // sent.
        return recordCmdEventTimed(cmd, monitorEvent, 0L, false);
    }

    public void scheduleFlush() {
        // The flag is never cleared here, so later calls do not queue a second ReportTask.
        if (!this.flushScheduled) {
            this.flushScheduled = true;
            new TaskExecutor().executeDelayed(new ReportTask(this), this.flushDelayMs);
        }
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setAppTag(String appTag) {
        this.appTag = appTag;
    }

    public boolean notifyNetServiceEvent(MonitorEvent monitorEvent, long time) {
        WnsLogger.debug("MonitorHelper", "notifyNetServiceEvent:" + monitorEvent.name() + " time:" + time);
        TaskExecutor.getExecutor().execute(new EventSendTask(this, monitorEvent, time));
        return true;
    }

    public String getTrackedCmd() {
        return this.trackedCmd;
    }

    public boolean trackCmd(String cmd) {
        // The unlocked checks avoid taking the lock in the common case; trackPending is tested
        // again inside the lock because another thread may have claimed it in between.
        if (!this.trackPending) {
            return false;
        }
        if (TextUtils.isEmpty(cmd)) {
            return false;
        }
        if (!this.trackCmds.containsKey(cmd)) {
            return false;
        }
        synchronized (this.trackLock) {
            if (!this.trackPending) {
                return false;
            }
            // A cmd that is present in trackCmds but mapped to false is rejected.
            if (this.trackCmds.get(cmd) == null || !this.trackCmds.get(cmd).booleanValue()) {
                return false;
            }
            WnsLogger.debug("MonitorHelper", "Track monitor cmd:" + cmd);
            // Only the first accepted cmd is kept, because clearing trackPending makes every later
            // call return false.
            this.trackedCmd = cmd;
            this.trackPending = false;
            return true;
        }
    }

    public final boolean recordCmdEventTimed(String cmd, MonitorEvent monitorEvent, long time, boolean shouldNotify) {
        // 0 is the marker for now, so a caller cannot record a literal time of 0.
        if (time == 0) {
            time = SystemClock.elapsedRealtime();
        }
        if (shouldNotify) {
            return recordEventAt(monitorEvent, time);
        }
        return storeEventTime(monitorEvent, time);
    }

    /**
     * Returns the second time minus the first in milliseconds, or -1 when either is missing; for
     * example, INIT at 1000 and CONNECTED at 1450 give 450.
     */
    public long elapsedBetween(MonitorEvent monitorEvent, MonitorEvent monitorEvent2) {
        if (!this.eventTimes.containsKey(monitorEvent)) {
            return -1;
        }
        if (!this.eventTimes.containsKey(monitorEvent2)) {
            return -1;
        }
        return this.eventTimes.get(monitorEvent2).longValue() - this.eventTimes.get(monitorEvent).longValue();
    }

    public final void reportFirstRunEvent() {
        // UNKNOWN holds 0, so this is INIT's raw elapsed-realtime value, which is passed to report
        // as its second argument.
        long initDelay = elapsedBetween(MonitorEvent.UNKNOWN, MonitorEvent.INIT);
        long processStart = elapsedBetween(MonitorEvent.INIT, MonitorEvent.NET_SERVICE_PROCESS_START);
        long clientBind = elapsedBetween(MonitorEvent.INIT, MonitorEvent.NET_SERVICE_SERVICE_CLIENT_BIND);
        long sessionRunStart = elapsedBetween(MonitorEvent.INIT, MonitorEvent.NET_SERVICE_SESSION_RUN_START);
        long connectStart = elapsedBetween(MonitorEvent.INIT, MonitorEvent.NET_SERVICE_SESSION_CONNECT_START);
        long connected = elapsedBetween(MonitorEvent.INIT, MonitorEvent.NET_SERVICE_SESSION_CONNECTED);
        long securityHandshaked = elapsedBetween(MonitorEvent.INIT, MonitorEvent.NET_SERVICE_SESSION_SECURITY_HANDSHAKED);
        long mainCmdIn = elapsedBetween(MonitorEvent.INIT, MonitorEvent.MAIN_KEY_CMD_IN);
        long netCmdIn = elapsedBetween(MonitorEvent.INIT, MonitorEvent.NET_SERVICE_KEY_CMD_IN);
        long cmdSent = elapsedBetween(MonitorEvent.INIT, MonitorEvent.NET_SERVICE_KEY_CMD_SEND_TO_NET);
        long lastByteReceived = elapsedBetween(MonitorEvent.INIT, MonitorEvent.NET_SERVICE_KEY_CMD_RECV_LAST_BYTE_FROM_NET);
        long callbackStart = elapsedBetween(MonitorEvent.INIT, MonitorEvent.MAIN_KEY_CMD_CALLBACK_START);
        long callbackEnd = elapsedBetween(MonitorEvent.INIT, MonitorEvent.MAIN_KEY_CMD_CALLBACK_END);
        Map<String, String> params = ReportChannel.getInstance().getParams();
        // putElapsed drops negative values, so a stage that never happened leaves its key absent.
        putElapsed(params, "B50", processStart);
        putElapsed(params, "B51", clientBind);
        putElapsed(params, "B52", sessionRunStart);
        putElapsed(params, "B54", connectStart);
        putElapsed(params, "B55", connected);
        putElapsed(params, "B56", securityHandshaked);
        putElapsed(params, "B57", mainCmdIn);
        putElapsed(params, "B58", netCmdIn);
        putElapsed(params, "B59", cmdSent);
        putElapsed(params, "B60", lastByteReceived);
        putElapsed(params, "B61", callbackStart);
        putElapsed(params, "B62", callbackEnd);
        // trackedCmd is always added, as an empty string if no command was tracked.
        params.put("B10", getTrackedCmd());
        if (!TextUtils.isEmpty(this.appTag)) {
            params.put("B15", this.appTag);
        }
        if (!TextUtils.isEmpty(this.channel)) {
            params.put("B9", this.channel);
        }
        // Each missing stage adds its own digit to the result code.
        int resultCode = clientBind == -1 ? 10 : 0;
        if (securityHandshaked == -1) {
            resultCode += 100;
        }
        // The send, receive and callback stages count only when MAIN_KEY_CMD_IN exists; for
        // example, no bind, handshake done, and a command in and sent but with no last byte gives
        // 10 + 10000 = 10010.
        if (mainCmdIn != -1) {
            if (cmdSent == -1) {
                resultCode += 1000;
            }
            if (lastByteReceived == -1) {
                resultCode += 10000;
            }
            if (callbackEnd == -1) {
                resultCode += 100000;
            }
        }
        params.put("B11", String.valueOf(resultCode));
        ReportChannel.getInstance().report("WNSFirstRunEvent", initDelay, resultCode, params);
    }

    public final void putElapsed(Map<String, String> map, String key, long elapsed) {
        // Negative values are left out, including the -1 missing marker and any stage stamped
        // before INIT.
        if (elapsed >= 0) {
            map.put(key, "" + elapsed);
        }
    }
}
