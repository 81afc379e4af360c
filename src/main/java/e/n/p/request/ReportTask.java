/*
 * Base class of the SDK's reports, run as a Runnable. run builds the head from the manager's
 * global ids and the cache's current and pending ids, lets the subclass add its fields, encodes
 * the JSON as UTF-8 and posts it to the configured url. Subclasses supply only the event name and
 * fill. fill runs after the head is built, so a key it puts with a head key's name replaces the
 * head's value.
 */
package e.n.p.request;

import android.content.Context;

import org.json.JSONObject;

import alverex.AlverexManager;
import alverex.AlverexConfig;
import app.util2.BossReporter;
import app.util2.AlverexLogger;
import app.util2.Utils;
import e.n.p.env.AlveRex;
import e.n.p.env.AlveRexCache;

/**
 * One report of the id SDK: the common head (app, ids, SDK version, event) plus the event's own
 * fields, posted to the report url.
 */
public abstract class ReportTask implements Runnable {

    public final Context context;
    public final AlveRexCache cache;

    public ReportTask(Context context, AlveRexCache cache) {
        this.context = context;
        this.cache = cache;
    }

    /** The event name of this report. */
    public abstract String getEvent();

    /** Puts the event's own fields. */
    public abstract void fill(JSONObject json) throws Exception;

    @Override
    public void run() {
        // Without a context nothing is built or posted, and no warning is logged.
        if (context == null) {
            return;
        }
        // Any throwable from building, filling or posting is logged with the event name and
        // swallowed, so run never throws to the thread that calls it.
        try {
            JSONObject json = buildHead();
            fill(json);
            BossReporter.postReport(context, json.toString().getBytes("utf-8"), AlverexConfig.getReportUrl());
        } catch (Throwable e) {
            AlverexLogger.logWarnWithThrowable("report " + getEvent(), e);
        }
    }

    public JSONObject buildHead() throws Exception {
        JSONObject json = new JSONObject();
        json.put("ev", getEvent());
        json.put("ad", AlverexManager.getAppId());
        json.put("gd", AlverexManager.getGuid());
        json.put("ch", AlverexManager.getChannelId());
        json.put("pd", AlverexManager.getProductId());
        json.put("av", Utils.getVersionName(context));
        json.put("sv", "2.1.13");
        json.put("os", 2);
        json.put("ts", System.currentTimeMillis());
        AlveRex id = cache == null ? null : cache.currentId;
        AlveRex bizId = cache == null ? null : cache.pendingId;
        json.put("oi", id == null ? "" : id.getId());
        json.put("ohi", bizId == null ? "" : bizId.getId());
        return json;
    }
}
