/*
 * Records one page visit, its page name and time spent, as an event serialized to a JSON string.
 * The richer constructor chains to the simple one and adds page index, referring page, referrer
 * and an optional key-value map from a PageInfo.
 */
package com.tencent.odk.client.service.event;

import android.content.Context;

import com.tencent.odk.client.service.task.session.PageInfo;
import com.tencent.odk.client.utils.OdkLogger;

import java.util.Map;

import org.json.JSONObject;

public class PageViewEvent extends BaseEvent {

    public PageViewEvent(Context context, String pageName, long visitDuration) {
        super(context);

        eventType = EventType.PAGE_VIEW.getValue();
        this.pageId = pageName;
        this.duration = visitDuration;
    }

    public PageViewEvent(Context context, PageInfo pageInfo,
                         long visitDuration, Map kvs) {
        // Chaining runs BaseEvent's constructor and sets the type, name and duration before the
        // PageInfo fields are added.
        this(context, pageInfo.getName(), visitDuration);
        this.pageState = pageInfo.getPageIndex();
        this.actionName = pageInfo.getRefPage();
        this.referrer = pageInfo.getReferrer();
        // A null or empty map leaves kvObject null, and putOpt then omits "kv".
        if (kvs != null && kvs.size() != 0) {
            this.kvObject = new JSONObject(kvs);
        }
    }

    public String pageId;
    public long duration;
    public String referrer;
    public JSONObject kvObject;
    /**
     * pageState is an int and always sent; with the simple constructor it stays 0, while
     * actionName and referrer stay null and are omitted.
     */
    public int pageState;
    public String actionName;

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("pi", pageId);
            json.putOpt("du", duration);
            json.putOpt("rf", referrer);
            json.putOpt("kv", kvObject);
            json.putOpt("pst", pageState);
            json.putOpt("atn", actionName);

            putCommonFields(json, eventType);

        } catch (Throwable e) {
            OdkLogger.error(e.getMessage(), e);
        }

        return json.toString();
    }
}
