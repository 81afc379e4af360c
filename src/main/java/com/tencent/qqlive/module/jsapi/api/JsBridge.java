package com.tencent.qqlive.module.jsapi.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A message from the app to the page, delivered to the page's bridge object
 * (TenvideoJSBridge._handleMessageFromQQLive). toString gives the message as a JSON object:
 * {"type": ..., "name": ..., "params": ...}, with params kept as JSON when it is a JSON object.
 */
public class JsBridge {
    public final String type;
    public final String name;
    public final String params;

    public JsBridge(String type, String name, String params) {
        this.type = type;
        this.name = name;
        this.params = params;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type == null ? "" : type);
            json.put("name", name == null ? "" : name);
            Object value = params == null ? "" : params;
            if (params != null && params.trim().startsWith("{")) {
                try {
                    value = new JSONObject(params);
                } catch (JSONException ignored) {
                    value = params;
                }
            }
            json.put("params", value);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
