/*
 * Builds a custom event from an id, an optional list of string params and optional key-value
 * properties, capturing app, user and session details at construction time. toJson serializes
 * these fields plus the common ones from BaseEvent and stores the result in cachedJson, so every
 * later call returns that same object; toJsonString renders through the same cache. Because the
 * cache is filled only once, changing the public fields after the first serialization does not
 * change the output.
 */
package com.tencent.odk.player.client.service.event;

import android.content.Context;

import com.tencent.odk.player.client.util.OdkPlayerLogger;
import com.tencent.odk.player.client.repository.AppInfo;
import com.tencent.odk.player.client.repository.AppInfoRepository;
import com.tencent.odk.player.client.service.send.StatManager;

import java.util.Arrays;
import java.util.Properties;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomEvent extends BaseEvent {
    public String appKey;
    public String userId;
    public String mcc;
    public long sessionId;
    public long eventType;
    public long timestamp;
    public long index;
    public String clientId;
    public long userType;
    public String appVersion;
    public String channel;
    public long serverTimeOffset;
    public String machineId;
    public String eventId;
    public JSONArray params;
    public JSONObject keyValues;
    public String description;
    public long duration;

    /**
     * Stays null until the first toJson call, which sets it whether or not serialization
     * succeeded.
     */
    public volatile JSONObject cachedJson = null;


    public CustomEvent(Context context, String eventId, String[] params, Properties keyValues) {
        super(context);
        // description is the eventId followed by the params array and then the key-value object as
        // JSON text, separated by commas; for id play with params {"a"} and no properties it
        // becomes play,["a"].
        StringBuilder contentString = new StringBuilder();
        contentString.append(eventId);
        appKey = AppInfo.getAppKey(context);
        userId = AppInfo.getUserId(context);
        mcc = AppInfoRepository.getMcc(context);
        sessionId = StatManager.currentSessionId();
        eventType = EventType.CUSTOM.getValue();
        // Whole seconds, unlike timestampMs in BaseEvent, which is milliseconds; for example,
        // 12345678 ms becomes 12345.
        timestamp = System.currentTimeMillis() / 1000L;
        // The index is fetched here at construction, before TrackEventTask checks whether the
        // event is too large to send.
        index = AppInfo.nextEventIndex(context);
        clientId = AppInfo.getUserId(context);
        userType = AppInfo.getUserStatus(context);
        appVersion = AppInfo.getAppVersion(context);
        channel = AppInfo.getInstallChannel(context);
        serverTimeOffset = AppInfo.getServerTimeOffset(context);
        machineId = AppInfo.getUniqueId(context);
        this.eventId = eventId;


        // A null or empty array or map leaves params or keyValues null, and toJson then omits ar
        // or kv entirely instead of sending an empty value.
        if (params != null && params.length > 0) {
            this.params = new JSONArray(Arrays.asList(params));
            contentString.append(",").append(this.params.toString());
        }

        if (keyValues != null && keyValues.size() > 0) {
            this.keyValues = new JSONObject(keyValues);
            contentString.append(",").append(this.keyValues.toString());
        }
        description = contentString.toString();
        duration = 0;
    }

    public JSONObject toJson() {
        if (cachedJson != null) {
            return cachedJson;
        }

        JSONObject jo = new JSONObject();
        // On any failure, the error is logged and the partly filled object is still cached and
        // returned, so serialization is not retried on a later call.
        try {
            jo.putOpt("ky", appKey);
            jo.putOpt("ui", userId);
            jo.putOpt("mc", mcc);
            jo.putOpt("si", sessionId);
            jo.putOpt("et", eventType);
            jo.putOpt("ts", timestamp);
            jo.putOpt("idx", index);
            jo.putOpt("cui", clientId);
            jo.putOpt("ut", userType);
            jo.putOpt("av", appVersion);
            jo.putOpt("ch", channel);
            jo.putOpt("dts", serverTimeOffset);
            jo.putOpt("mid", machineId);
            jo.putOpt("ei", eventId);
            jo.putOpt("du", duration);
            jo.putOpt("sv", "4.2.9.004");
            if (params != null && params.length() > 0) {
                jo.putOpt("ar", params);
            }
            if (keyValues != null && keyValues.length() > 0) {
                jo.putOpt("kv", keyValues);
            }
            fillCommon(jo, eventType);
        } catch (Throwable e) {
            OdkPlayerLogger.logException(e.getMessage(), e);
        }
        cachedJson = jo;
        return jo;
    }

    /**
     * Fills the cache if needed, then renders it, so each call returns a fresh string built from
     * the same cached object.
     */
    public String toJsonString() {
        if (cachedJson != null) {
            return cachedJson.toString();
        } else {
            toJson();
            return cachedJson.toString();
        }
    }

}
