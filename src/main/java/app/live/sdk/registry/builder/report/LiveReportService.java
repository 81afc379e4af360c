package app.live.sdk.registry.builder.report;

import android.content.Context;

import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface;

import app.live.api.report.EventBuilder;
import app.live.api.report.LogEntry;
import app.live.api.report.ReportService;
import app.live.api.report.StatBuilder;
import app.live.api.report.batch.ThrottledReporter;
import app.report4.CommonDataConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The live SDK's data report service. Every event carries the common parameters (the app and room
 * values of the host, see CommonDataConverter, and those set with setCommonParams) and goes to the
 * app's statistics reporter under its event id. Synchronous events go out at once; the others are
 * collected and go out together at most every two seconds, on flushAll and on destroy. Nothing is
 * reported while the service or the host's proxy has reporting off.
 */
public class LiveReportService extends ThrottledReporter implements ReportService {
    public static final String EVENT_STAT = "live_stat";
    public static final String EVENT_MONITOR = "live_event";
    public static final String EVENT_ERROR = "live_error";

    public final Host host;
    public final Map<String, String> commonParams = new HashMap<>();
    public final List<Object[]> pending = new ArrayList<>();
    public volatile boolean enabled = true;

    public LiveReportService(Host host) {
        this.host = host;
    }

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void onDestroy() {
        flush();
    }

    @Override
    public int getInterval() {
        return 2000;
    }

    @Override
    public LogEntry getLogBuilder() {
        return new LogRecord(this);
    }

    @Override
    public StatBuilder newStatBuilder() {
        return new Entry(this, EVENT_STAT);
    }

    @Override
    public StatBuilder newEventBuilder() {
        return new Entry(this, EVENT_MONITOR);
    }

    @Override
    public StatBuilder newErrorBuilder() {
        return new Entry(this, EVENT_ERROR);
    }

    @Override
    public EventBuilder newEvent() {
        return new Entry(this, null);
    }

    /**
     * A new map on each call: the host's app and room values, then those set with setCommonParams.
     */
    @Override
    public Map<String, String> getCommonParams() {
        Map<String, String> params = new HashMap<>();
        CommonDataConverter.putAppParams(host, params);
        synchronized (commonParams) {
            params.putAll(commonParams);
        }
        return params;
    }

    @Override
    public void setCommonParams(Map<String, String> common) {
        synchronized (commonParams) {
            commonParams.clear();
            if (common != null) {
                commonParams.putAll(common);
            }
        }
    }

    /**
     * flag: the event goes out at once.
     */
    @Override
    public void reportWithFlag(String cmd, Map<String, String> params, boolean flag) {
        dispatch(cmd, params, flag);
    }

    /**
     * cmd is the page and the event id, streamId the page module, sid the action.
     */
    @Override
    @Deprecated
    public void report(String cmd, String streamId, String sid, Map<String, String> params) {
        Map<String, String> all = new HashMap<>();
        if (params != null) {
            all.putAll(params);
        }
        all.put("page", cmd);
        all.put("page_module", streamId);
        all.put("act_type", sid);
        dispatch(cmd, all, false);
    }

    @Override
    public void flushAll() {
        flush();
    }

    /**
     * Turns reporting on or off; params, when given, join the common parameters.
     */
    @Override
    public void reportEnabled(boolean enabled, Map<String, String> params) {
        this.enabled = enabled;
        if (params != null) {
            synchronized (commonParams) {
                commonParams.putAll(params);
            }
        }
    }

    public boolean isReporting() {
        if (!enabled) {
            return false;
        }
        LiveProxyInterface proxy = host == null ? null : host.getLiveProxy();
        return proxy == null || proxy.isReportEnabled();
    }

    public void dispatch(String eventId, Map<String, String> params, boolean sync) {
        if (eventId == null || !isReporting()) {
            return;
        }
        Map<String, String> all = getCommonParams();
        if (params != null) {
            all.putAll(params);
        }
        // The statistics reporter's properties take no null values.
        all.values().removeIf(v -> v == null);
        if (sync) {
            send(eventId, all);
            return;
        }
        synchronized (pending) {
            pending.add(new Object[]{eventId, all});
        }
        tick();
    }

    @Override
    public boolean flush() {
        List<Object[]> events;
        synchronized (pending) {
            if (pending.isEmpty()) {
                return true;
            }
            events = new ArrayList<>(pending);
            pending.clear();
        }
        for (Object[] event : events) {
            send((String) event[0], (Map<String, String>) event[1]);
        }
        return true;
    }

    public void send(String eventId, Map<String, String> params) {
        app.stats.report.StatReporter.reportKv(eventId, params);
    }

    /**
     * One event of an event or stat builder. An event builder's event id is its tag (the page); a
     * stat builder's is set with setEvent, else the kind it was made as.
     */
    public static class Entry implements EventBuilder, StatBuilder {
        public ReportService service;
        public String event;
        public final Map<String, String> values = new HashMap<>();
        public boolean sync;
        public String name;
        public String key;
        public String value;
        public String tag;
        public String category;
        public String subCategory;
        public String message;

        public Entry(ReportService service, String event) {
            this.service = service;
            this.event = event;
        }

        @Override
        public void send() {
            if (!(service instanceof LiveReportService)) {
                return;
            }
            LiveReportService reporter = (LiveReportService) service;
            Map<String, String> params = new HashMap<>(values);
            if (event == null) {
                // An event: page, module and action with their descriptions.
                params.put("page_desc", subCategory);
                params.put("page_module_desc", message);
                params.put("act_type_desc", value);
                params.put("category", category);
                params.put("page", tag);
                params.put("page_module", name);
                params.put("act_type", key);
                reporter.dispatch(tag, params, sync);
            } else {
                params.put("key", key);
                params.put("value", value);
                params.put("tag", tag);
                reporter.dispatch(event, params, sync);
            }
        }

        @Override
        public Entry setName(String name) {
            this.name = name;
            return this;
        }

        @Override
        public void setCallback(ReportService report) {
            this.service = report;
        }

        @Override
        public Entry setSync(boolean isSync) {
            this.sync = isSync;
            return this;
        }

        @Override
        public Entry setKey(String sKey1) {
            this.key = sKey1;
            return this;
        }

        @Override
        public Entry setValue(String sValue1) {
            this.value = sValue1;
            return this;
        }

        @Override
        public Entry setTag(String sKey2) {
            this.tag = sKey2;
            return this;
        }

        @Override
        public Entry setCategory(String category) {
            this.category = category;
            return this;
        }

        @Override
        public Entry setSubCategory(String category) {
            this.subCategory = category;
            return this;
        }

        @Override
        public Entry setMessage(String msg) {
            this.message = msg;
            return this;
        }

        @Override
        public Entry addKeyValue(String key, int value) {
            values.put(key, String.valueOf(value));
            return this;
        }

        @Override
        public Entry addKeyValue(String key, long value) {
            values.put(key, String.valueOf(value));
            return this;
        }

        @Override
        public Entry addKeyValue(String key, String value) {
            values.put(key, value);
            return this;
        }

        /**
         * A stat builder of priority above 0 goes out at once.
         */
        @Override
        public void setPriority(int level) {
            this.sync = level > 0;
        }

        @Override
        public Entry setEvent(String sid) {
            this.event = sid;
            return this;
        }
    }

    /**
     * A log entry: its values are added first, and it goes out when its event is set.
     */
    public static class LogRecord implements LogEntry {
        public final LiveReportService reporter;
        public final Map<String, String> values = new HashMap<>();
        public final long timestamp = System.currentTimeMillis();
        public String event;

        public LogRecord(LiveReportService reporter) {
            this.reporter = reporter;
        }

        @Override
        public Runnable getSendTask() {
            return () -> reporter.dispatch(event, new HashMap<>(values), false);
        }

        @Override
        public LogRecord addKeyValue(String key, int value) {
            values.put(key, String.valueOf(value));
            return this;
        }

        @Override
        public LogRecord addKeyValue(String key, long value) {
            values.put(key, String.valueOf(value));
            return this;
        }

        @Override
        public LogRecord addKeyValue(String key, String value) {
            values.put(key, value);
            return this;
        }

        @Override
        public String getEvent() {
            return event;
        }

        @Override
        public void setEvent(String event) {
            this.event = event;
            getSendTask().run();
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }
    }
}
