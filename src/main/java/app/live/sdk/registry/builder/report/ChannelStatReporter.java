/*
 * Turns request results into stat events. Each report method asks newStat for a builder keyed by
 * the sid or op, adds its values as strings and sends it. If the provider has no report service,
 * the method returns without reporting. The provider is asked on every call rather than once, and
 * flush forwards to that same service's flushAll.
 */
package app.live.sdk.registry.builder.report;

import android.content.Context;

import app.live.api.report.ReportService;
import app.live.api.report.StatBuilder;
import app.live.api.report.StatReporter;

/**
 * Reports the cost and result of the channel's requests as stat events of its provider's data
 * report service; without a report service nothing is reported.
 */
public class ChannelStatReporter implements StatReporter {
    /**
     * The source of the report service, queried on each call; the reporter keeps no reference to
     * the service itself.
     */
    public final Provider provider;

    public ChannelStatReporter(Provider provider) {
        this.provider = provider;
    }

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void report(String sid, long ts, int status, int errCode, String errMsg) {
        // newStat returns null only when the provider gives no report service, so that is the one
        // case in which a report is dropped.
        StatBuilder builder = newStat(sid);
        if (builder == null) {
            return;
        }
        builder.addKeyValue("ts", ts).addKeyValue("status", status).addKeyValue("err_code", errCode)
                .addKeyValue("err_msg", errMsg).send();
    }

    @Override
    public void reportDelayed(String sid, long flag) {
        StatBuilder builder = newStat(sid);
        if (builder == null) {
            return;
        }
        builder.addKeyValue("flag", flag).send();
    }

    @Override
    public void flush() {
        ReportService reporter = provider.getReporter();
        if (reporter != null) {
            reporter.flushAll();
        }
    }

    @Override
    public void reportSimple(String op, long ts, int reason, String errMsg) {
        StatBuilder builder = newStat(op);
        if (builder == null) {
            return;
        }
        builder.addKeyValue("ts", ts).addKeyValue("reason", reason).addKeyValue("err_msg", errMsg).send();
    }

    public StatBuilder newStat(String key) {
        ReportService reporter = provider.getReporter();
        // The key set here is the sid for report and reportDelayed and the op for reportSimple.
        return reporter == null ? null : reporter.newStatBuilder().setKey(key);
    }
}
