/*
 * Collects request fields in a map, then serializes them as one JSON object's bytes for an HTTP
 * request.
 */
package com.tencent.halley.common.platform.handlers.http;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 公共http请求包
*/
public class HttpCommonReq {

    public static final String TAG = "HttpCommonReq";

    /**
     * HashMap keeps no insertion order, so field order in the JSON is unspecified; a repeated key
     * keeps the last value.
     */
    public Map<String, Object> jsonMap = new HashMap<String, Object>();

    public void addReqObject(String key, Object value) {
        jsonMap.put(key, value);
    }

    public byte[] toRequsetData() {
        JSONObject jsonObj = new JSONObject();
        for (Map.Entry<String, Object> entry : jsonMap.entrySet()) {
            String name = entry.getKey();
            Object value = entry.getValue();
            try {
                // A field that put rejects is silently dropped instead of failing the whole
                // request.
                jsonObj.put(name, value);
            } catch (Exception e) {}
        }
        // getBytes() uses the platform default charset.
        return jsonObj.toString().getBytes();
    }
}
