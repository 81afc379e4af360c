/*
 * Turns a custom event id with optional positional params and key-value properties into an event
 * whose JSON is built once and cached. The constructor also derives paramKey from the id, the
 * params array and the kv object, and uses it to look up the event's duration in EventRepository.
 * toJsonObject and toJsonString share the cachedJson field, so the first serialization fixes the
 * output. buildKey produces the same kind of key from raw inputs without an instance.
 */
package com.tencent.odk.client.service.event;

import android.content.Context;

import com.tencent.odk.StatService;
import com.tencent.odk.client.crash.ExceptionReportManager;
import com.tencent.odk.client.repository.EventRepository;
import com.tencent.odk.client.utils.JsonUtil;
import com.tencent.odk.client.utils.OdkLogger;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map.Entry;
import java.util.Properties;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomEvent extends BaseEvent {
    public String eventId;
    public String paramKey;
    public JSONArray paramArray;
    public JSONObject kvJson;
    public long duration;
    public volatile JSONObject cachedJson;

    public CustomEvent(Context context, String eventId, String[] params,
                       Properties kv) {
        super(context);

        StringBuilder paramKeyBuilder = new StringBuilder();
        paramKeyBuilder.append(eventId);
        this.eventType = EventType.CUSTOM.getValue();
        this.eventId = eventId;
        // Example: id "buy" with params {"a","b"} gives the key buy,["a","b"]; with null or empty
        // params the key stays just the id.
        if (params != null && params.length > 0) {
            paramArray = new JSONArray(Arrays.asList(params));
            paramKeyBuilder.append(",").append(paramArray.toString());
        }

        if (kv != null && kv.size() > 0) {
            try {
                JSONObject eventJson = JsonUtil.toJsonObject(kv);
                // Common key-values registered for this event id are merged into the kv object,
                // and put replaces any user key with the same name.
                Properties commonKeyValues = StatService.getCommonKeyValueForKVEvent(this.eventId);
                if (null != commonKeyValues && commonKeyValues.size() > 0) {
                    try {
                        Set<Entry<Object, Object>> set = commonKeyValues.entrySet();
                        for (Iterator<Entry<Object, Object>> it = set.iterator(); it.hasNext(); ) {
                            Entry<Object, Object> pair = it.next();
                            eventJson.put(pair.getKey().toString(), JsonUtil.toJsonValue(pair.getValue()));
                        }
                    } catch (Exception e) {
                        OdkLogger.error("CustomEvent", e);
                        ExceptionReportManager.getInstance(null).reportException(e, 8001,
                                " CustomEvent error : " + e.toString());
                    }
                }
                this.kvJson = eventJson;
                paramKeyBuilder.append(",").append(eventJson.toString());
            } catch (Exception e) {
                OdkLogger.error("CustomEvent", e);
                ExceptionReportManager.getInstance(null).reportException(e, 8001,
                        " CustomEvent error : " + e.toString());
            }
        }
        paramKey = paramKeyBuilder.toString();

        // The duration is looked up by the full key, so the same id with different params or kv
        // uses a different key.
        duration = EventRepository.getEventDuration(context, paramKey);
    }

    /**
     * Returns the cached object once built; fields changed later, such as through setDuration, do
     * not show up in the output.
     */
    public JSONObject toJsonObject() {
        if (cachedJson != null) {
            return cachedJson;
        }

        JSONObject json = new JSONObject();
        try {
            json.putOpt("ei", eventId);
            json.putOpt("du", duration);

            if (paramArray != null && paramArray.length() > 0) {
                json.putOpt("ar", paramArray);
            }

            if (kvJson != null && kvJson.length() > 0) {
                json.putOpt("kv", kvJson);
            }

            putCommonFields(json, eventType);

        } catch (Throwable e) {
            OdkLogger.error(e.getMessage(), e);
        }

        // The cache is set even when serialization threw, so later calls return the partial
        // object.
        cachedJson = json;
        return json;
    }

    public String toJsonString() {
        if (cachedJson != null) {
            return cachedJson.toString();
        }
        // toJsonObject always assigns cachedJson, so it is non-null on the next line.
        toJsonObject();
        return cachedJson.toString();
    }

    /**
     * Unlike the constructor, the kv part comes from new JSONObject(kv) over the raw properties,
     * with no common key-values merged in.
     */
    public static String buildKey(String eventId, String[] params,
                                  Properties kv) {
        StringBuilder paramKeyBuilder = new StringBuilder();
        paramKeyBuilder.append(eventId);

        if (params != null && params.length > 0) {
            JSONArray paramArray = new JSONArray(Arrays.asList(params));
            paramKeyBuilder.append(",").append(paramArray.toString());
        }

        if (kv != null && kv.size() > 0) {
            JSONObject kvJSON = new JSONObject(kv);
            paramKeyBuilder.append(",").append(kvJSON.toString());
        }

        return paramKeyBuilder.toString();
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
